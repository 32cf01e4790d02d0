#!/usr/bin/env perl
# Rewrites one library's unpacked res/ (never the app's) into what Debian's aapt2 reads:
# top-level <id> as <item type="id">, macros inlined, android: attrs without a format, repeated
# attrs dropped from declare-styleables and framework attrs that framework-res lacks renamed there
# (android:lStar as android_lStar: the library code finds its R field, and no XML sets it),
# percent dimens as fractions, and @id/ references in layouts as @+id/.
use strict;
use warnings;
use File::Find;

my ($attrsFile, $res) = @ARGV;
open(my $fh, '<', $attrsFile) or die $!;
my %framework = map { chomp; ($_ => 1) } <$fh>;
close $fh;

my @files;
find(sub { push @files, $File::Find::name if /\.xml$/ }, $res);

my %macros;
for my $file (grep { m{/values[^/]*/} } @files) {
    my $text = slurp($file);
    while ($text =~ m{<macro\s+name="([^"]+)"\s*>(.*?)</macro>}gs) { $macros{$1} = $2; }
}

for my $file (@files) {
    my $text = slurp($file);
    my $old = $text;
    $text =~ s{\@macro/([A-Za-z0-9_.]+)}{exists $macros{$1} ? $macros{$1} : "\@macro/$1"}ge;
    if ($file =~ m{/values[^/]*/}) {
        $text =~ s{<macro\s+name="[^"]+"\s*>.*?</macro>\s*}{}gs;
        $text =~ s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
        $text =~ s{<id\s+name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
        $text =~ s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"}{<attr name="$1"}g;
        $text =~ s{<attr\s+name="(android:[^"]+)"\s+format="[^"]*"}{<attr name="$1"}g;
        $text =~ s{<dimen\s+name="([^"]+)"\s*>([^<]*%)</dimen>}{<item type="dimen" format="fraction" name="$1">$2</item>}g;
        $text =~ s{(<declare-styleable\b.*?</declare-styleable>)}{styleable($1)}gse;
    } else {
        $text =~ s{"\@id/}{"\@+id/}g;
    }
    if ($text ne $old) {
        open(my $out, '>', $file) or die $!;
        print $out $text;
        close $out;
    }
}

sub styleable {
    my ($block) = @_;
    my %seen;
    $block =~ s{(\s*<attr\s+name="([^"]+)"[^>]*?(?:/>|>.*?</attr>))}{
        my ($whole, $name) = ($1, $2);
        $whole =~ s{name="android:([^"]+)"}{name="android_$1" format="string"} if $name =~ /^android:(.*)$/ && !$framework{$1};
        $seen{$name}++ ? '' : $whole
    }gse;
    return $block;
}

sub slurp {
    my ($file) = @_;
    local $/;
    open(my $in, '<', $file) or die "$file: $!";
    my $text = <$in>;
    close $in;
    return $text;
}
