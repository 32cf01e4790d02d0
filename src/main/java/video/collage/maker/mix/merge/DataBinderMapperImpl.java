/*
 * Maps a layout resource id and its inflated root view to a data binding object for that layout,
 * as the data binding library asks of a DataBinderMapper. A static table turns each R.layout id
 * into a local id from 1 to 43. for_ switches on that local id, checks that the root carries the
 * expected "layout/<name>_0" tag, and builds the binding. Some cases pass only the root to a
 * one-argument constructor. The rest collect child views with ViewDataBinding.mapBindings, cast
 * array slots to view types, construct the binding, clear tags, attach the binding to the root and
 * call invalidateAll. Unknown layouts give null, and collectDependencies adds the library's base
 * adapters mapper.
 */
package video.collage.maker.mix.merge;

import app.image.InvalidTagMessages;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.balysv.materialripple.MaterialRippleLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;

import app.ui.binding.ActivityAudioListBinding;
import app.ui.binding.ActivityCollageBinding;
import app.ui.binding.ActivityFeaturesBinding;
import app.ui.binding.ActivityFullScreenBinding;
import app.ui.binding.ActivityIntroductionBinding;
import app.ui.binding.ActivityMyCreationBinding;
import app.ui.binding.ActivityPermissionBinding;
import app.ui.binding.ActivityPreviewBinding;
import app.ui.binding.ActivityProActiveBinding;
import app.ui.binding.ActivitySaveVideoBinding;
import app.ui.binding.ActivitySettingBinding;
import app.ui.binding.ActivitySplashBinding;
import app.ui.binding.ActivitySplashDashboardBinding;
import app.ui.binding.ActivityVideoListBinding;
import app.ui.binding.ActivityVideoSelectionBinding;
import app.ui.binding.ActivityVideoTrimBinding;
import app.ui.binding.AdapterGridImageBinding;
import app.ui.binding.AdapterRatioBinding;
import app.ui.binding.AdapterSelectedVideoBinding;
import app.ui.binding.AdsDetailBinding;
import app.ui.binding.DialogUpdateAppBinding;
import app.ui.binding.FeaturesItemBinding;
import app.ui.binding.FragmentImageBinding;
import app.ui.binding.ImageTextBinding;
import app.ui.binding.IncludedLayoutBinding;
import app.ui.binding.ItemAudioBinding;
import app.ui.binding.ItemCollageBinding;
import app.ui.binding.ItemCollageFrameBinding;
import app.ui.binding.ItemCreationBinding;
import app.ui.binding.ItemOrderBinding;
import app.ui.binding.LanguageListBinding;
import app.ui.binding.LayoutBannerControlBinding;
import app.ui.binding.LoadFbBannerBinding;
import app.ui.binding.LocalMusicFragmentBinding;
import app.ui.binding.LottieTextBinding;
import app.ui.binding.PlayerDetailBinding;
import app.ui.binding.ProgressListBinding;
import app.ui.binding.ProgressRecyclerBinding;
import app.ui.binding.SelectvideoDialogBinding;
import app.ui.binding.ShimmerBinding;
import app.ui.binding.TabbedPagerBinding;
import app.ui.binding.Tutorial1Binding;
import app.ui.binding.VideoDetailBinding;
import app.ui.binding.VideoItemLayoutNewBinding;

import java.util.ArrayList;
import java.util.List;

import video.collage.maker.mix.merge.trimVideo.VideoTrimView;
import video.collage.maker.mix.merge.view.PuzzleView;
import video.collage.maker.mix.merge.view.PuzzleViewVideo;

/**
 * Its only state is the static lookup table below, which has no instance fields. Each call depends
 * only on its arguments and that table.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and for_ reads 0
   * as "not a layout of this mapper". A new constant must never be 0, or its layout would be
   * silently skipped.
   */
  private static final int LAYOUT_ACTIVITYAUDIOLIST = 1;

  private static final int LAYOUT_ACTIVITYCOLLAGE = 2;

  private static final int LAYOUT_ACTIVITYFEATURES = 3;

  private static final int LAYOUT_ACTIVITYFULLSCREEN = 4;

  /**
   * activity_image_video_selection is bound by TabbedPagerBinding, not by a class named after the
   * layout, so a search by layout name will not find its binding class.
   */
  private static final int LAYOUT_ACTIVITYIMAGEVIDEOSELECTION = 5;

  private static final int LAYOUT_ACTIVITYINTRODUCTION = 6;

  /**
   * activity_language is bound by AdsDetailBinding; the class name does not follow the layout
   * name.
   */
  private static final int LAYOUT_ACTIVITYLANGUAGE = 7;

  private static final int LAYOUT_ACTIVITYMYCREATION = 8;

  private static final int LAYOUT_ACTIVITYPERMISSION = 9;

  private static final int LAYOUT_ACTIVITYPREVIEW = 10;

  private static final int LAYOUT_ACTIVITYPROACTIVE = 11;

  /**
   * activity_record_video is bound by VideoDetailBinding in the switch below.
   */
  private static final int LAYOUT_ACTIVITYRECORDVIDEO = 12;

  private static final int LAYOUT_ACTIVITYSAVEVIDEO = 13;

  private static final int LAYOUT_ACTIVITYSETTING = 14;

  /**
   * The spelling "dashbord" has to match R.layout.activity_splash_dashbord and the tag string
   * "layout/activity_splash_dashbord_0" exactly. Renaming one without the others makes the lookup
   * or the tag check fail.
   */
  private static final int LAYOUT_ACTIVITYSPLASH = 15;

  private static final int LAYOUT_ACTIVITYSPLASHDASHBORD = 16;

  /**
   * activity_upgrade_pro is bound by PlayerDetailBinding, whose name does not follow the layout
   * name.
   */
  private static final int LAYOUT_ACTIVITYUPGRADEPRO = 17;

  private static final int LAYOUT_ACTIVITYVIDEOLIST = 18;

  private static final int LAYOUT_ACTIVITYVIDEOSELECTION = 19;

  private static final int LAYOUT_ACTIVITYVIDEOTRIM = 20;

  /**
   * adapter_folder_select is bound by ImageTextBinding in the switch below.
   */
  private static final int LAYOUT_ADAPTERFOLDERSELECT = 21;

  private static final int LAYOUT_ADAPTERGRIDIMAGE = 22;

  private static final int LAYOUT_ADAPTERRATIO = 23;

  private static final int LAYOUT_ADAPTERSELECTEDVIDEO = 24;

  /**
   * dialog_pur_success is bound by LottieTextBinding in the switch below.
   */
  private static final int LAYOUT_DIALOGPURSUCCESS = 25;

  private static final int LAYOUT_DIALOGUPDATEAPP = 26;

  private static final int LAYOUT_FEATURESITEM = 27;

  private static final int LAYOUT_FRAGMENTIMAGE = 28;

  /**
   * fragment_video is bound by ProgressRecyclerBinding in the switch below.
   */
  private static final int LAYOUT_FRAGMENTVIDEO = 29;

  private static final int LAYOUT_ITEMAUDIO = 30;

  private static final int LAYOUT_ITEMCOLLAGE = 31;

  private static final int LAYOUT_ITEMCOLLAGEFRAME = 32;

  private static final int LAYOUT_ITEMCREATION = 33;

  private static final int LAYOUT_ITEMORDER = 34;

  private static final int LAYOUT_LANGUAGELIST = 35;

  private static final int LAYOUT_LAYOUTBANNERCONTROL = 36;

  private static final int LAYOUT_LOADFBBANNER = 37;

  /**
   * loading_ads_txt is bound by ShimmerBinding in the switch below.
   */
  private static final int LAYOUT_LOADINGADSTXT = 38;

  private static final int LAYOUT_LOCALMUSICFRAGMENT = 39;

  /**
   * local_video_music_fragment is bound by ProgressListBinding in the switch below.
   */
  private static final int LAYOUT_LOCALVIDEOMUSICFRAGMENT = 40;

  private static final int LAYOUT_SELECTVIDEODIALOG = 41;

  private static final int LAYOUT_TUTORIAL1 = 42;

  /**
   * Highest local id; it equals the table's initial capacity of 43. Adding a layout needs three
   * matching edits: a new constant 44, a put in the static block, and a case in for_. If the case
   * is missing, for_ finds the id and then returns null.
   */
  private static final int LAYOUT_VIDEOITEMLAYOUTNEW = 43;

  /**
   * Keys are R.layout resource ids and values are the local ids above. SparseIntArray keeps keys
   * sorted and finds them by binary search. The initial capacity of 43 equals the number of puts,
   * so the static block fills it without growing it. The field is public and mutable, so any put
   * elsewhere changes what for_ and new_ accept.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(43);

  static {
    // The static block runs once, at class initialization, before any for_ or new_ call can read
    // the table. Each put pairs one resource id with one constant. If two entries shared a key,
    // the later put would replace the earlier value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_list, LAYOUT_ACTIVITYAUDIOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collage, LAYOUT_ACTIVITYCOLLAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_features, LAYOUT_ACTIVITYFEATURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_full_screen, LAYOUT_ACTIVITYFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_video_selection, LAYOUT_ACTIVITYIMAGEVIDEOSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_introduction, LAYOUT_ACTIVITYINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_creation, LAYOUT_ACTIVITYMYCREATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission, LAYOUT_ACTIVITYPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview, LAYOUT_ACTIVITYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pro_active, LAYOUT_ACTIVITYPROACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record_video, LAYOUT_ACTIVITYRECORDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_save_video, LAYOUT_ACTIVITYSAVEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_dashbord, LAYOUT_ACTIVITYSPLASHDASHBORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upgrade_pro, LAYOUT_ACTIVITYUPGRADEPRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_list, LAYOUT_ACTIVITYVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_selection, LAYOUT_ACTIVITYVIDEOSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_trim, LAYOUT_ACTIVITYVIDEOTRIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_folder_select, LAYOUT_ADAPTERFOLDERSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_grid_image, LAYOUT_ADAPTERGRIDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_ratio, LAYOUT_ADAPTERRATIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_selected_video, LAYOUT_ADAPTERSELECTEDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pur_success, LAYOUT_DIALOGPURSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_app, LAYOUT_DIALOGUPDATEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.features_item, LAYOUT_FEATURESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image, LAYOUT_FRAGMENTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audio, LAYOUT_ITEMAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collage, LAYOUT_ITEMCOLLAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collageframe, LAYOUT_ITEMCOLLAGEFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_creation, LAYOUT_ITEMCREATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order, LAYOUT_ITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.language_list, LAYOUT_LANGUAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_banner_control, LAYOUT_LAYOUTBANNERCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.load_fb_banner, LAYOUT_LOADFBBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_ads_txt, LAYOUT_LOADINGADSTXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.local_music_fragment, LAYOUT_LOCALMUSICFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.local_video_music_fragment, LAYOUT_LOCALVIDEOMUSICFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selectvideo_dialog, LAYOUT_SELECTVIDEODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tutorial_1, LAYOUT_TUTORIAL1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_item_layout_new, LAYOUT_VIDEOITEMLAYOUTNEW);
  }

  /**
   * Called with a layout id and the root inflated from it. Example: for_(R.layout.activity_splash,
   * root) looks up 15, sees the root tag "layout/activity_splash_0", maps 4 slots and returns an
   * ActivitySplashBinding. An id missing from the table gets 0 and falls through to return null
   * without the view being touched.
   */
  @Override
  public final ViewDataBinding for_(int layoutId, View view) {
    // get returns 0 for an absent key and every stored value is at least 1, so the test below
    // separates known layouts from unknown ones without a second lookup.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts; for unknown ids the view is never inspected.
      final Object tag = view.getTag();
      // A missing tag throws RuntimeException here, before the switch, so callers that catch only
      // IllegalArgumentException for bad tags will not catch this case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value stored in the table has a case, and each case either returns a binding or
      // throws, so no case falls through and no default branch is needed. The final return null is
      // reached only for ids the table lacks.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAUDIOLIST: {
          // equals is called on the string literal, so a tag of any other type, such as an
          // Integer, fails the match and reaches the throw instead of raising a
          // ClassCastException. Only the "_0" variant of the tag is accepted.
          if ("layout/activity_audio_list_0".equals(tag)) {
            // Only the root view goes to the constructor here. This case collects no slots, clears
            // no tag and calls no invalidateAll in this method.
            return new ActivityAudioListBinding(view);
          }
          // InvalidTagMessages.concat builds the message from the received tag and the fixed
          // prefix text. Every case uses the same pattern, so the exception always names the
          // layout whose tag check failed.
          throw new IllegalArgumentException(InvalidTagMessages.concat(tag, "The tag for activity_audio_list is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYCOLLAGE: {
          if ("layout/activity_collage_0".equals(tag)) {
            return new ActivityCollageBinding(view);
          }
          throw new IllegalArgumentException(InvalidTagMessages.concat(tag, "The tag for activity_collage is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYFEATURES: {
          if ("layout/activity_features_0".equals(tag)) {
            return new ActivityFeaturesBinding(view);
          }
          throw new IllegalArgumentException(InvalidTagMessages.concat(tag, "The tag for activity_features is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYFULLSCREEN: {
          if ("layout/activity_full_screen_0".equals(tag)) {
            return new ActivityFullScreenBinding(view);
          }
          throw new IllegalArgumentException(InvalidTagMessages.concat(tag, "The tag for activity_full_screen is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYIMAGEVIDEOSELECTION: {
          if ("layout/activity_image_video_selection_0".equals(tag)) {
            // The root of activity_image_video_selection becomes a TabbedPagerBinding. The tag
            // string still uses the layout name, not the binding class name.
            return new TabbedPagerBinding(view);
          }
          throw new IllegalArgumentException(InvalidTagMessages.concat(tag, "The tag for activity_image_video_selection is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYINTRODUCTION: {
          if ("layout/activity_introduction_0".equals(tag)) {
            return new ActivityIntroductionBinding(view);
          }
          throw new IllegalArgumentException(InvalidTagMessages.concat(tag, "The tag for activity_introduction is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYLANGUAGE: {
          if ("layout/activity_language_0".equals(tag)) {
            // A correctly tagged activity_language root yields an AdsDetailBinding.
            return new AdsDetailBinding(view);
          }
          throw new IllegalArgumentException(InvalidTagMessages.concat(tag, "The tag for activity_language is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYMYCREATION: {
          if ("layout/activity_my_creation_0".equals(tag)) {
            // mapBindings walks the view tree once and fills an array of 5 slots, using sViewsWithIds
            // to place each view at a fixed index. Slot 0 is the root. The casts below depend on
            // those indices and types staying in step with the layout.
            Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, ActivityMyCreationBinding.sViewsWithIds);
            // Each cast runs as soon as the slot is read, even for a value the constructor below
            // does not take. A slot holding a view of another type therefore throws
            // ClassCastException here. A null slot casts without error and shows up later as a
            // null field.
            ConstraintLayout root = (ConstraintLayout) bindings[1];
            AppCompatImageView new_main_back = (AppCompatImageView) bindings[2];
            TextView new_main_back_txt = (TextView) bindings[4];
            RecyclerView rcCreation = (RecyclerView) bindings[3];
            // The first argument, the binding component, is null in every case of this mapper. The
            // view arguments follow the constructor's parameter order, not slot order; here that
            // is slots 2, 4 and 3.
            ActivityMyCreationBinding activityMyCreationBinding = new ActivityMyCreationBinding(null, view, new_main_back, new_main_back_txt, rcCreation);
            // -1 has every bit set, so every flag this binding tracks reads as dirty. The first
            // execution then evaluates all of the layout's expressions rather than only changed
            // ones.
            activityMyCreationBinding.mDirtyFlags = -1;
            ((ConstraintLayout) bindings[0]).setTag(null);
            // setRootTag stores this binding on the root under R.id.dataBinding, where the library
            // looks when asked for the binding of an existing view. The slot 0 tag must be cleared
            // first, because the "layout/..." string was only needed for the match above.
            activityMyCreationBinding.setRootTag(view);
            // invalidateAll comes last, after the fields and tags are set, and asks the library to
            // rebind the whole layout. If it ran earlier, a rebind could read fields that are
            // still being set up.
            activityMyCreationBinding.invalidateAll();
            return activityMyCreationBinding;
          }
          throw new IllegalArgumentException(InvalidTagMessages.concat(tag, "The tag for activity_my_creation is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYPERMISSION: {
          if ("layout/activity_permission_0".equals(tag)) {
            return new ActivityPermissionBinding(view);
          }
          throw new IllegalArgumentException(InvalidTagMessages.concat(tag, "The tag for activity_permission is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYPREVIEW: {
          if ("layout/activity_preview_0".equals(tag)) {
            // The array size of 95 must cover the highest index indexByViewId assigns for this layout;
            // index 94 is the largest one read below. Growing the layout means growing this count.
            Object[] bindings = ViewDataBinding.mapBindings(view, 95, null, ActivityPreviewBinding.indexByViewId);
            // Slot order follows the layout's id table, not the order of these locals. The root
            // CoordinatorLayout is slot 0 and the two ad placeholders sit in slots 91 and 1.
            ConstraintLayout bottomMenu = (ConstraintLayout) bindings[89];
            CoordinatorLayout content_playview = (CoordinatorLayout) bindings[0];
            FrameLayout fl_adplaceholder = (FrameLayout) bindings[91];
            FrameLayout fl_adplaceholder_frag = (FrameLayout) bindings[1];
            FrameLayout frameLayout = (FrameLayout) bindings[94];
            ConstraintLayout linearLayout2 = (ConstraintLayout) bindings[3];
            ConstraintLayout llBottomOptions = (ConstraintLayout) bindings[28];
            ConstraintLayout llBottomOptionsFilterSticker = (ConstraintLayout) bindings[65];
            ConstraintLayout llBottomSeekbar = (ConstraintLayout) bindings[83];
            ConstraintLayout llCrop = (ConstraintLayout) bindings[77];
            ConstraintLayout llImageLayout = (ConstraintLayout) bindings[48];
            ConstraintLayout llTopCorp = (ConstraintLayout) bindings[4];
            ShapeableImageView previewIcon = (ShapeableImageView) bindings[44];
            ShapeableImageView previewIcon2 = (ShapeableImageView) bindings[45];
            LinearLayout relativeLayout4 = (LinearLayout) bindings[9];
            LinearLayout relativeLayout5 = (LinearLayout) bindings[10];
            AppCompatImageView sound = (AppCompatImageView) bindings[68];
            AppCompatImageView txtBack = (AppCompatImageView) bindings[5];
            AppCompatImageView txtSave = (AppCompatImageView) bindings[20];
            AppCompatImageView txtShare = (AppCompatImageView) bindings[14];
            AppCompatImageView txtReset = (AppCompatImageView) bindings[26];
            AppCompatImageView txtReset2 = (AppCompatImageView) bindings[74];
            AppCompatImageView txtSoundOnOff = (AppCompatImageView) bindings[23];
            AppCompatImageView txtTopCorpClose = (AppCompatImageView) bindings[41];
            TextView txtTopCorpSize = (TextView) bindings[85];
            AppCompatImageView txtMenuFilterSticker = (AppCompatImageView) bindings[17];
            AppCompatImageView txtMenuTrim = (AppCompatImageView) bindings[61];
            AppCompatImageView txtMenuCorp = (AppCompatImageView) bindings[55];
            // The field named videoView receives an ImageFilterView from slot 6. The cast fails if
            // the layout places a different view type there.
            ImageFilterView videoView = (ImageFilterView) bindings[6];
            AppCompatImageView txtMenuSpeed = (AppCompatImageView) bindings[58];
            AppCompatImageView txtMenuVolume = (AppCompatImageView) bindings[71];
            LinearLayout linearLayout3 = (LinearLayout) bindings[31];
            LinearLayout linearLayout4 = (LinearLayout) bindings[34];
            RelativeLayout relativeLayout6 = (RelativeLayout) bindings[49];
            RelativeLayout relativeLayout7 = (RelativeLayout) bindings[79];
            LinearLayout txtColor = (LinearLayout) bindings[67];
            LinearLayout txtFont = (LinearLayout) bindings[19];
            LinearLayout txtShadow = (LinearLayout) bindings[12];
            LinearLayout txtBorder = (LinearLayout) bindings[66];
            LinearLayout txtOpacity = (LinearLayout) bindings[53];
            LinearLayout txtRotation = (LinearLayout) bindings[13];
            LinearLayout txtSize = (LinearLayout) bindings[25];
            LinearLayout txtPosition = (LinearLayout) bindings[73];
            LinearLayout txtAlignment = (LinearLayout) bindings[22];
            LinearLayout txtLetterSpacing = (LinearLayout) bindings[37];
            LinearLayout txtPadding = (LinearLayout) bindings[40];
            LinearLayout txtMargin = (LinearLayout) bindings[84];
            LinearLayout txtGrid = (LinearLayout) bindings[16];
            LinearLayout txtFrame = (LinearLayout) bindings[35];
            LinearLayout txtMask = (LinearLayout) bindings[60];
            LinearLayout txtBlend = (LinearLayout) bindings[54];
            LinearLayout txtFilter = (LinearLayout) bindings[57];
            LinearLayout txtEffect = (LinearLayout) bindings[70];
            LinearLayout txtOriginal = (LinearLayout) bindings[7];
            ProgressBar videoProgress = (ProgressBar) bindings[93];
            // PuzzleViewVideo is a view class of this program. If the layout's view in slot 8 is
            // not that class or a subclass, the cast throws.
            PuzzleViewVideo videoSingle = (PuzzleViewVideo) bindings[8];
            RecyclerView rcEffect = (RecyclerView) bindings[36];
            RecyclerView rcFilter = (RecyclerView) bindings[29];
            RecyclerView rcMusic = (RecyclerView) bindings[88];
            RecyclerView rcFrame = (RecyclerView) bindings[47];
            RecyclerView rcSticker = (RecyclerView) bindings[30];
            RelativeLayout relativeLayout8 = (RelativeLayout) bindings[43];
            HorizontalScrollView scrollCorp = (HorizontalScrollView) bindings[11];
            SeekBar seekbarSpeed = (SeekBar) bindings[33];
            SeekBar seekbarVolume = (SeekBar) bindings[51];
            SeekBar seekbarOpacity = (SeekBar) bindings[81];
            TextView textView10 = (TextView) bindings[69];
            TextView textView11 = (TextView) bindings[21];
            TextView textView12 = (TextView) bindings[52];
            TextView textView13 = (TextView) bindings[82];
            TextView textView14 = (TextView) bindings[87];
            TextView textView15 = (TextView) bindings[15];
            TextView textView16 = (TextView) bindings[27];
            TextView textView17 = (TextView) bindings[78];
            TextView textView18 = (TextView) bindings[75];
            TextView textView19 = (TextView) bindings[39];
            TextView textView20 = (TextView) bindings[24];
            TextView textView21 = (TextView) bindings[42];
            TextView textView22 = (TextView) bindings[86];
            TextView textView23 = (TextView) bindings[18];
            TextView textView24 = (TextView) bindings[62];
            TextView textView25 = (TextView) bindings[56];
            TextView textView26 = (TextView) bindings[38];
            TextView textView27 = (TextView) bindings[32];
            TextView textView28 = (TextView) bindings[46];
            TextView textView29 = (TextView) bindings[59];
            TextView textView30 = (TextView) bindings[64];
            TextView textView31 = (TextView) bindings[72];
            TextView textView32 = (TextView) bindings[50];
            TextView textView34 = (TextView) bindings[80];
            View view35 = (View) bindings[63];
            View view36 = (View) bindings[92];
            View view37 = (View) bindings[90];
            View view38 = (View) bindings[76];
            // Many arguments share a type, so swapping two TextViews or two RecyclerViews still
            // compiles but wires the wrong view into a field. Any change to
            // ActivityPreviewBinding's constructor must be matched argument by argument here.
            ActivityPreviewBinding activityPreviewBinding = new ActivityPreviewBinding(null, view, bottomMenu, content_playview, fl_adplaceholder, fl_adplaceholder_frag, frameLayout, linearLayout2, llBottomOptions, llBottomOptionsFilterSticker, llBottomSeekbar, llImageLayout, relativeLayout4, relativeLayout5, sound, txtBack, txtSave, txtShare, txtReset, txtReset2, txtSoundOnOff, txtMenuFilterSticker, videoView, txtMenuVolume, linearLayout3, linearLayout4, relativeLayout6, relativeLayout7, txtColor, txtFont, txtShadow, txtRotation, txtSize, txtPosition, txtAlignment, txtLetterSpacing, txtPadding, txtGrid, txtFrame, txtMask, txtBlend, txtFilter, txtEffect, txtOriginal, videoProgress, videoSingle, rcEffect, rcFilter, rcMusic, rcFrame, rcSticker, relativeLayout8, seekbarSpeed, seekbarVolume, seekbarOpacity, textView10, textView11, textView12, textView13, textView15, textView16, textView17, textView18, textView19, textView20, textView23, textView26, textView30, textView31, view35, view36, view37, view38);
            // This binding names its flag field dirtyFlags, while others here use mDirtyFlags.
            // Each case must use the field name of its own binding class.
            activityPreviewBinding.dirtyFlags = -1;
            // Tags are cleared through the binding's fields, so the views cleared are whichever
            // ones contentView and bannerLayout hold after construction.
            activityPreviewBinding.contentView.setTag(null);
            activityPreviewBinding.bannerLayout.setTag(null);
            if (bindings[2] != null) {
              ConstraintLayout constraintLayout = (ConstraintLayout) bindings[2];
            }
            // The binding is stored on the passed view directly under R.id.dataBinding instead of
            // through setRootTag; the key is the same one setRootTag uses.
            view.setTag(R.id.dataBinding, activityPreviewBinding);
            activityPreviewBinding.invalidateAll();
            return activityPreviewBinding;
          }
          throw new IllegalArgumentException(InvalidTagMessages.concat(tag, "The tag for activity_preview is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYPROACTIVE: {
          if ("layout/activity_pro_active_0".equals(tag)) {
            return new ActivityProActiveBinding(view);
          }
          throw new IllegalArgumentException(InvalidTagMessages.concat(tag, "The tag for activity_pro_active is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYRECORDVIDEO: {
          if ("layout/activity_record_video_0".equals(tag)) {
            return new VideoDetailBinding(view);
          }
          throw new IllegalArgumentException(InvalidTagMessages.concat(tag, "The tag for activity_record_video is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYSAVEVIDEO: {
          if ("layout/activity_save_video_0".equals(tag)) {
            return new ActivitySaveVideoBinding(view);
          }
          throw new IllegalArgumentException(InvalidTagMessages.concat(tag, "The tag for activity_save_video is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBinding(view);
          }
          throw new IllegalArgumentException(InvalidTagMessages.concat(tag, "The tag for activity_setting is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            // Four slots: the root ConstraintLayout in 0, and the logo, title and animation in the
            // slots that indexByViewId assigns, here 1, 2 and 3.
            Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, ActivitySplashBinding.indexByViewId);
            LottieAnimationView animationView = (LottieAnimationView) bindings[3];
            AppCompatImageView logo = (AppCompatImageView) bindings[1];
            TextView txtTitle = (TextView) bindings[2];
            // Only the animation and the title go to the constructor. The logo in slot 1 still has
            // to pass its AppCompatImageView cast above.
            ActivitySplashBinding activitySplashBinding = new ActivitySplashBinding(null, view, animationView, txtTitle);
            // Same all-bits-set start as the other cases, under the field name dirtyFlags.
            activitySplashBinding.dirtyFlags = -1;
            ((ConstraintLayout) bindings[0]).setTag(null);
            activitySplashBinding.setRootTag(view);
            activitySplashBinding.invalidateAll();
            return activitySplashBinding;
          }
          throw new IllegalArgumentException(InvalidTagMessages.concat(tag, "The tag for activity_splash is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYSPLASHDASHBORD: {
          if ("layout/activity_splash_dashbord_0".equals(tag)) {
            // Passing includedLayouts lets mapBindings place the binding of an included layout
            // into the array. Slot 2 therefore holds an IncludedLayoutBinding rather than a View,
            // and is cast as one below.
            Object[] bindings = ViewDataBinding.mapBindings(view, 18, ActivitySplashDashboardBinding.includedLayouts, ActivitySplashDashboardBinding.indexByViewId);
            CoordinatorLayout content_splash = (CoordinatorLayout) bindings[0];
            FrameLayout fl_adplaceholder_splash = (FrameLayout) bindings[17];
            ConstraintLayout linearLayout16 = (ConstraintLayout) bindings[7];
            FrameLayout llAction = (FrameLayout) bindings[16];
            FrameLayout llContinue = (FrameLayout) bindings[1];
            AppCompatImageView imageView13 = (AppCompatImageView) bindings[5];
            AppCompatImageView imgCoverTitle = (AppCompatImageView) bindings[13];
            AppCompatImageView txtStart = (AppCompatImageView) bindings[3];
            AppCompatImageView txtStart1 = (AppCompatImageView) bindings[10];
            LinearLayout linearLayout21 = (LinearLayout) bindings[8];
            LinearLayout relativeLayout12 = (LinearLayout) bindings[12];
            LinearLayout relativeLayout13 = (LinearLayout) bindings[9];
            LottieAnimationView temp = (LottieAnimationView) bindings[4];
            FrameLayout templateView = (FrameLayout) bindings[15];
            TextView txtAction = (TextView) bindings[6];
            TextView txtTitle = (TextView) bindings[14];
            TextView txtVersion = (TextView) bindings[11];
            IncludedLayoutBinding includeCircularLoading = (IncludedLayoutBinding) bindings[2];
            // The include binding from slot 2 is the last argument. The constructor keeps it under
            // the field read as shimmerLayout below.
            ActivitySplashDashboardBinding activitySplashDashboardBinding = new ActivitySplashDashboardBinding(null, view, content_splash, fl_adplaceholder_splash, llAction, llContinue, txtStart, relativeLayout12, relativeLayout13, temp, templateView, txtAction, txtTitle, txtVersion, includeCircularLoading);
            activitySplashDashboardBinding.dirtyFlags = -1;
            // Both the content root and the ad container drop their tags, so neither keeps a
            // "layout/..." tag string after binding.
            activitySplashDashboardBinding.contentSplash.setTag(null);
            activitySplashDashboardBinding.adContainer.setTag(null);
            // An included binding knows its parent through mContainingBinding. The check skips the
            // link when the include field is null, so code reaching the parent from the include
            // must allow for a null parent in that case.
            if (activitySplashDashboardBinding.shimmerLayout != null) {
              activitySplashDashboardBinding.shimmerLayout.mContainingBinding = activitySplashDashboardBinding;
            }
            view.setTag(R.id.dataBinding, activitySplashDashboardBinding);
            activitySplashDashboardBinding.invalidateAll();
            return activitySplashDashboardBinding;
          }
          throw new IllegalArgumentException(InvalidTagMessages.concat(tag, "The tag for activity_splash_dashbord is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYUPGRADEPRO: {
          if ("layout/activity_upgrade_pro_0".equals(tag)) {
            // Fifty slots, with slot 49 the highest one read. The id table comes from
            // PlayerDetailBinding, which is the class this layout is bound to.
            Object[] bindings = ViewDataBinding.mapBindings(view, 50, null, PlayerDetailBinding.sViewsWithIds);
            TextView txtViews = (TextView) bindings[49];
            ConstraintLayout cLInfo = (ConstraintLayout) bindings[27];
            ConstraintLayout content = (ConstraintLayout) bindings[34];
            ConstraintLayout content_playview = (ConstraintLayout) bindings[0];
            ConstraintLayout cstrSeekBar = (ConstraintLayout) bindings[28];
            ConstraintLayout cstrTopMainLayout = (ConstraintLayout) bindings[35];
            ConstraintLayout documentListCardView = (ConstraintLayout) bindings[31];
            ConstraintLayout documentViewLayout = (ConstraintLayout) bindings[38];
            FrameLayout frLayout = (FrameLayout) bindings[42];
            AppCompatImageView imageView19 = (AppCompatImageView) bindings[17];
            AppCompatImageView imgPauseVideo = (AppCompatImageView) bindings[19];
            AppCompatImageView imgPlayVideo = (AppCompatImageView) bindings[21];
            AppCompatImageView next = (AppCompatImageView) bindings[23];
            AppCompatImageView pervious = (AppCompatImageView) bindings[25];
            ImageView imageView14 = (ImageView) bindings[14];
            ImageView imageView15 = (ImageView) bindings[15];
            AppCompatImageView imageView26 = (AppCompatImageView) bindings[30];
            AppCompatImageView imageView27 = (AppCompatImageView) bindings[37];
            LinearLayout linearLayout22 = (LinearLayout) bindings[40];
            ImageView imageView32 = (ImageView) bindings[32];
            ImageView imageView39 = (ImageView) bindings[39];
            TextView txtAuthor = (TextView) bindings[2];
            TextView txtCategory = (TextView) bindings[8];
            TextView txtDuration = (TextView) bindings[46];
            TextView textView47 = (TextView) bindings[47];
            TextView txtFileType = (TextView) bindings[33];
            TextView txtFileTypeTitle = (TextView) bindings[43];
            TextView textView5 = (TextView) bindings[5];
            TextView textView16 = (TextView) bindings[16];
            TextView txtTitle = (TextView) bindings[41];
            TextView textView48 = (TextView) bindings[48];
            TextView txtlabel = (TextView) bindings[44];
            TextView txtlabelTitle = (TextView) bindings[11];
            TextView txtlabelValue = (TextView) bindings[12];
            TextView textView18 = (TextView) bindings[18];
            TextView textView20 = (TextView) bindings[20];
            TextView textView22 = (TextView) bindings[22];
            TextView textView24 = (TextView) bindings[24];
            TextView textView26 = (TextView) bindings[26];
            ConstraintLayout constraintLayout45 = (ConstraintLayout) bindings[45];
            TextView textView4 = (TextView) bindings[4];
            TextView textView6 = (TextView) bindings[6];
            TextView textView3 = (TextView) bindings[3];
            TextView textView29 = (TextView) bindings[29];
            TextView textView1 = (TextView) bindings[1];
            TextView textView13 = (TextView) bindings[13];
            TextView textView9 = (TextView) bindings[9];
            TextView textView36 = (TextView) bindings[36];
            TextView textView7 = (TextView) bindings[7];
            TextView textView10 = (TextView) bindings[10];
            // Only part of the slots cast above reach the constructor, in its own parameter order.
            // Several share the TextView type, so a misordered pair compiles but binds wrongly.
            PlayerDetailBinding playerDetailBinding = new PlayerDetailBinding(null, view, cLInfo, content, content_playview, cstrSeekBar, cstrTopMainLayout, documentListCardView, documentViewLayout, frLayout, imageView14, imageView32, imageView39, txtAuthor, txtCategory, txtFileType, txtFileTypeTitle, textView5, textView16, txtTitle, textView48, txtlabel, txtlabelTitle, txtlabelValue, constraintLayout45, textView4, textView6, textView3, textView1, textView13, textView9, textView7, textView10);
            // Every flag bit is set before the fourteen tag clears that follow and the first
            // rebind.
            playerDetailBinding.mDirtyFlags = -1;
            // Fourteen fields have their tags cleared, one per line. Removing or renaming any of
            // these fields in PlayerDetailBinding makes the matching line fail to compile.
            playerDetailBinding.rootLayout.setTag(null);
            playerDetailBinding.monthlyTrialInfo.setTag(null);
            playerDetailBinding.yearlyTrialInfo.setTag(null);
            playerDetailBinding.monthlyIntroPriceText.setTag(null);
            playerDetailBinding.yearlyIntroPriceText.setTag(null);
            playerDetailBinding.yearlyPeriodText.setTag(null);
            playerDetailBinding.monthlyPricePerPeriodText.setTag(null);
            playerDetailBinding.monthlyPeriodText.setTag(null);
            playerDetailBinding.monthlyPriceText.setTag(null);
            playerDetailBinding.monthlyTrialTitle.setTag(null);
            playerDetailBinding.yearlyTrialNote.setTag(null);
            playerDetailBinding.yearlyPriceText.setTag(null);
            playerDetailBinding.yearlyTrialTitle.setTag(null);
            playerDetailBinding.yearlyPricePerPeriodText.setTag(null);
            // The binding is attached with setTag under R.id.dataBinding, the key the library
            // reads to find a view's binding.
            view.setTag(R.id.dataBinding, playerDetailBinding);
            playerDetailBinding.invalidateAll();
            return playerDetailBinding;
          }
          throw new IllegalArgumentException(InvalidTagMessages.concat(tag, "The tag for activity_upgrade_pro is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYVIDEOLIST: {
          if ("layout/activity_video_list_0".equals(tag)) {
            // Thirteen slots. Slot 0 is the root ConstraintLayout, and the highest slot read is
            // 12.
            Object[] bindings = ViewDataBinding.mapBindings(view, 13, null, ActivityVideoListBinding.sViewsWithIds);
            ConstraintLayout container = (ConstraintLayout) bindings[9];
            FrameLayout flEmptyData = (FrameLayout) bindings[11];
            FrameLayout flToolbar = (FrameLayout) bindings[1];
            FrameLayout innerCardView = (FrameLayout) bindings[7];
            ConstraintLayout linearLayout6 = (ConstraintLayout) bindings[3];
            AppCompatImageView new_main_back = (AppCompatImageView) bindings[4];
            ProgressBar photo_progress = (ProgressBar) bindings[5];
            AppCompatTextView photo_title = (AppCompatTextView) bindings[8];
            RecyclerView rcVideoDetail = (RecyclerView) bindings[6];
            View toolBarShadow = (View) bindings[12];
            View toolbarBackground = (View) bindings[10];
            // Eleven views go to the constructor. The container in slot 9 and linearLayout6 in
            // slot 3 are only cast.
            ActivityVideoListBinding activityVideoListBinding = new ActivityVideoListBinding(null, view, flEmptyData, flToolbar, innerCardView, new_main_back, photo_progress, photo_title, rcVideoDetail, toolBarShadow, toolbarBackground);
            activityVideoListBinding.mDirtyFlags = -1;
            // The toolbar frame in slot 1 is cleared through its field before the root in slot 0
            // is cleared by index.
            activityVideoListBinding.flToolbar.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            if (bindings[2] != null) {
              ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[2];
            }
            // setRootTag runs only after both clears, so the root ends up tagged with this binding
            // under R.id.dataBinding.
            activityVideoListBinding.setRootTag(view);
            activityVideoListBinding.invalidateAll();
            return activityVideoListBinding;
          }
          throw new IllegalArgumentException(InvalidTagMessages.concat(tag, "The tag for activity_video_list is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYVIDEOSELECTION: {
          if ("layout/activity_video_selection_0".equals(tag)) {
            // sIncludes lets mapBindings put the included layout's binding in slot 2. That slot is
            // cast to IncludedLayoutBinding, not to a View.
            Object[] bindings = ViewDataBinding.mapBindings(view, 17, ActivityVideoSelectionBinding.sIncludes, ActivityVideoSelectionBinding.sViewsWithIds);
            FrameLayout adsContainer = (FrameLayout) bindings[1];
            View imgBack = (View) bindings[6];
            View imgDone = (View) bindings[7];
            ConstraintLayout linearLayout = (ConstraintLayout) bindings[3];
            AppCompatImageView newMainBack = (AppCompatImageView) bindings[4];
            AppCompatImageView newMainBack2 = (AppCompatImageView) bindings[13];
            ConstraintLayout pro = (ConstraintLayout) bindings[8];
            FrameLayout flAdsLayout = (FrameLayout) bindings[14];
            ProgressBar imageProgress = (ProgressBar) bindings[16];
            RecyclerView rcImageSelect = (RecyclerView) bindings[12];
            TextView imgPlacesHolder = (TextView) bindings[9];
            TextView txtSelectAlbum = (TextView) bindings[15];
            IncludedLayoutBinding includeCircularLoading = (IncludedLayoutBinding) bindings[2];
            TextView txtImageCount = (TextView) bindings[11];
            TextView txtImageControl = (TextView) bindings[10];
            RecyclerView videoList = (RecyclerView) bindings[5];
            // Only five of the collected views, plus the include binding, reach the constructor,
            // in its own parameter order.
            ActivityVideoSelectionBinding activityVideoSelectionBinding = new ActivityVideoSelectionBinding(null, view, adsContainer, imgBack, imgDone, flAdsLayout, includeCircularLoading);
            activityVideoSelectionBinding.mDirtyFlags = -1;
            // The frame field's tag is cleared before the root's tag in slot 0.
            activityVideoSelectionBinding.frame.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            // Linking to the outer binding is skipped when the include slot is empty. Any code
            // using loading must allow for that null.
            if (activityVideoSelectionBinding.loading != null) {
              activityVideoSelectionBinding.loading.mContainingBinding = activityVideoSelectionBinding;
            }
            // The root carries this binding under R.id.dataBinding from here on, before
            // invalidateAll asks for the first rebind.
            activityVideoSelectionBinding.setRootTag(view);
            activityVideoSelectionBinding.invalidateAll();
            return activityVideoSelectionBinding;
          }
          throw new IllegalArgumentException(InvalidTagMessages.concat(tag, "The tag for activity_video_selection is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYVIDEOTRIM: {
          if ("layout/activity_video_trim_0".equals(tag)) {
            // Five slots: root in 0, the main layout in 1, two image buttons in 2 and 3, and the
            // VideoTrimView in 4.
            Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, ActivityVideoTrimBinding.sViewsWithIds);
            ConstraintLayout main = (ConstraintLayout) bindings[1];
            AppCompatImageView trimmTxtDone = (AppCompatImageView) bindings[2];
            AppCompatImageView trimVideoBack = (AppCompatImageView) bindings[3];
            VideoTrimView videoTImeline = (VideoTrimView) bindings[4];
            // VideoTrimView is a view class of this program. The constructor takes the two buttons
            // and the timeline view from slots 2, 3 and 4.
            ActivityVideoTrimBinding activityVideoTrimBinding = new ActivityVideoTrimBinding(null, view, trimmTxtDone, trimVideoBack, videoTImeline);
            activityVideoTrimBinding.mDirtyFlags = -1;
            ((ConstraintLayout) bindings[0]).setTag(null);
            activityVideoTrimBinding.setRootTag(view);
            activityVideoTrimBinding.invalidateAll();
            return activityVideoTrimBinding;
          }
          throw new IllegalArgumentException(InvalidTagMessages.concat(tag, "The tag for activity_video_trim is invalid. Received: "));
        }
        case  LAYOUT_ADAPTERFOLDERSELECT: {
          if ("layout/adapter_folder_select_0".equals(tag)) {
            // adapter_folder_select builds an ImageTextBinding from four slots: root LinearLayout,
            // folder image, title and count.
            Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, ImageTextBinding.sViewsWithIds);
            ImageView imgFolder = (ImageView) bindings[1];
            TextView txtTitle = (TextView) bindings[2];
            TextView txtVideoCount = (TextView) bindings[3];
            ImageTextBinding imageTextBinding = new ImageTextBinding(null, view, imgFolder, txtTitle, txtVideoCount);
            imageTextBinding.mDirtyFlags = -1;
            ((LinearLayout) bindings[0]).setTag(null);
            imageTextBinding.setRootTag(view);
            imageTextBinding.invalidateAll();
            return imageTextBinding;
          }
          throw new IllegalArgumentException(InvalidTagMessages.concat(tag, "The tag for adapter_folder_select is invalid. Received: "));
        }
        case  LAYOUT_ADAPTERGRIDIMAGE: {
          if ("layout/adapter_grid_image_0".equals(tag)) {
            // Three slots: the root LinearLayout in 0, the image in 1 and the inner layout in 2.
            Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, AdapterGridImageBinding.sViewsWithIds);
            ImageView imgItemImage = (ImageView) bindings[1];
            LinearLayout layout = (LinearLayout) bindings[2];
            // The image and the inner layout both go to the constructor, which keeps them as
            // fields for the adapter that inflates this layout.
            AdapterGridImageBinding adapterGridImageBinding = new AdapterGridImageBinding(null, view, imgItemImage, layout);
            adapterGridImageBinding.mDirtyFlags = -1;
            ((LinearLayout) bindings[0]).setTag(null);
            adapterGridImageBinding.setRootTag(view);
            adapterGridImageBinding.invalidateAll();
            return adapterGridImageBinding;
          }
          throw new IllegalArgumentException(InvalidTagMessages.concat(tag, "The tag for adapter_grid_image is invalid. Received: "));
        }
        case  LAYOUT_ADAPTERRATIO: {
          if ("layout/adapter_ratio_0".equals(tag)) {
            // In this layout the root LinearLayout in slot 0 is also passed to the binding as
            // container, so clearing its tag through the field clears the root tag.
            Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, AdapterRatioBinding.sViewsWithIds);
            AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[1];
            LinearLayout cstrParent = (LinearLayout) bindings[0];
            TextView txtRatio = (TextView) bindings[2];
            // cstrParent is slot 0, the same view as the passed root, so both arguments point to
            // one LinearLayout.
            AdapterRatioBinding adapterRatioBinding = new AdapterRatioBinding(null, view, appCompatImageView, cstrParent, txtRatio);
            adapterRatioBinding.mDirtyFlags = -1;
            adapterRatioBinding.container.setTag(null);
            // As in the other container-root cases, the binding goes onto the view with setTag
            // under R.id.dataBinding.
            view.setTag(R.id.dataBinding, adapterRatioBinding);
            adapterRatioBinding.invalidateAll();
            return adapterRatioBinding;
          }
          throw new IllegalArgumentException(InvalidTagMessages.concat(tag, "The tag for adapter_ratio is invalid. Received: "));
        }
        case  LAYOUT_ADAPTERSELECTEDVIDEO: {
          if ("layout/adapter_selected_video_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, AdapterSelectedVideoBinding.sViewsWithIds);
            RelativeLayout imgDurationLay = (RelativeLayout) bindings[2];
            AppCompatImageView imgSelectedImage = (AppCompatImageView) bindings[1];
            // The binding is built from the root and the int 0. Slots 1 and 2 still have to hold
            // an AppCompatImageView and a RelativeLayout, or the casts above throw.
            AdapterSelectedVideoBinding adapterSelectedVideoBinding = new AdapterSelectedVideoBinding(null, view, 0);
            adapterSelectedVideoBinding.mDirtyFlags = -1;
            ((LinearLayout) bindings[0]).setTag(null);
            adapterSelectedVideoBinding.setRootTag(view);
            adapterSelectedVideoBinding.invalidateAll();
            return adapterSelectedVideoBinding;
          }
          throw new IllegalArgumentException(InvalidTagMessages.concat(tag, "The tag for adapter_selected_video is invalid. Received: "));
        }
        case  LAYOUT_DIALOGPURSUCCESS: {
          if ("layout/dialog_pur_success_0".equals(tag)) {
            // dialog_pur_success builds a LottieTextBinding. Slots 1 to 4 hold three TextViews and
            // a LottieAnimationView, matched by LottieTextBinding's id table.
            Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, LottieTextBinding.sViewsWithIds);
            TextView txtDonNotifications = (TextView) bindings[4];
            TextView txtOurFeatures = (TextView) bindings[3];
            TextView txtPurSuccess = (TextView) bindings[1];
            LottieAnimationView lottieAnimationView = (LottieAnimationView) bindings[2];
            // The constructor order differs from slot order: slots 4, 3, 1 and then the animation
            // in slot 2.
            LottieTextBinding lottieTextBinding = new LottieTextBinding(null, view, txtDonNotifications, txtOurFeatures, txtPurSuccess, lottieAnimationView);
            lottieTextBinding.mDirtyFlags = -1;
            ((ConstraintLayout) bindings[0]).setTag(null);
            lottieTextBinding.setRootTag(view);
            lottieTextBinding.invalidateAll();
            return lottieTextBinding;
          }
          throw new IllegalArgumentException(InvalidTagMessages.concat(tag, "The tag for dialog_pur_success is invalid. Received: "));
        }
        case  LAYOUT_DIALOGUPDATEAPP: {
          if ("layout/dialog_update_app_0".equals(tag)) {
            // The root in slot 0 is also the container field, so the binding is stored with
            // setTag on the view rather than through setRootTag.
            Object[] bindings = ViewDataBinding.mapBindings(view, 6, null, DialogUpdateAppBinding.sViewsWithIds);
            TextView gamePadTitle = (TextView) bindings[5];
            TextView noti_Txt_t = (TextView) bindings[4];
            LinearLayout pad_bt = (LinearLayout) bindings[3];
            LinearLayout relativeLayout11 = (LinearLayout) bindings[0];
            TextView update = (TextView) bindings[2];
            TextView updateCancle = (TextView) bindings[1];
            // relativeLayout11 is the root from slot 0 and becomes the container field cleared
            // below. pad_bt in slot 3 is only cast.
            DialogUpdateAppBinding dialogUpdateAppBinding = new DialogUpdateAppBinding(null, view, gamePadTitle, noti_Txt_t, relativeLayout11, update, updateCancle);
            dialogUpdateAppBinding.mDirtyFlags = -1;
            dialogUpdateAppBinding.container.setTag(null);
            view.setTag(R.id.dataBinding, dialogUpdateAppBinding);
            dialogUpdateAppBinding.invalidateAll();
            return dialogUpdateAppBinding;
          }
          throw new IllegalArgumentException(InvalidTagMessages.concat(tag, "The tag for dialog_update_app is invalid. Received: "));
        }
        case  LAYOUT_FEATURESITEM: {
          if ("layout/features_item_0".equals(tag)) {
            // Six slots. Slot 2 is cast to plain View, which succeeds for any view, so that slot
            // cannot cause a ClassCastException.
            Object[] bindings = ViewDataBinding.mapBindings(view, 6, null, FeaturesItemBinding.sViewsWithIds);
            ConstraintLayout cl = (ConstraintLayout) bindings[1];
            ImageView imgIcon = (ImageView) bindings[3];
            ImageView imgLocked = (ImageView) bindings[4];
            TextView txtName = (TextView) bindings[5];
            View view7 = (View) bindings[2];
            // All five child views are passed, in the order cl, icon, lock, name and the plain
            // View from slot 2.
            FeaturesItemBinding featuresItemBinding = new FeaturesItemBinding(null, view, cl, imgIcon, imgLocked, txtName, view7);
            featuresItemBinding.mDirtyFlags = -1;
            ((ConstraintLayout) bindings[0]).setTag(null);
            featuresItemBinding.setRootTag(view);
            featuresItemBinding.invalidateAll();
            return featuresItemBinding;
          }
          throw new IllegalArgumentException(InvalidTagMessages.concat(tag, "The tag for features_item is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTIMAGE: {
          if ("layout/fragment_image_0".equals(tag)) {
            // The layout holds both a GridView and a ListView, in slots 1 and 2, with the
            // empty-state text in slot 3.
            Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, FragmentImageBinding.sViewsWithIds);
            GridView gridImage = (GridView) bindings[1];
            ListView listImage = (ListView) bindings[2];
            TextView txtNoItemImage = (TextView) bindings[3];
            FragmentImageBinding fragmentImageBinding = new FragmentImageBinding(null, view, gridImage, listImage, txtNoItemImage);
            fragmentImageBinding.mDirtyFlags = -1;
            ((ConstraintLayout) bindings[0]).setTag(null);
            fragmentImageBinding.setRootTag(view);
            fragmentImageBinding.invalidateAll();
            return fragmentImageBinding;
          }
          throw new IllegalArgumentException(InvalidTagMessages.concat(tag, "The tag for fragment_image is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTVIDEO: {
          if ("layout/fragment_video_0".equals(tag)) {
            // fragment_video builds a ProgressRecyclerBinding. The RecyclerView is slot 1, the
            // text slot 2 and the progress bar slot 3.
            Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, ProgressRecyclerBinding.sViewsWithIds);
            ProgressBar photo_progress = (ProgressBar) bindings[3];
            TextView txtNoItemVideo = (TextView) bindings[2];
            RecyclerView videoList = (RecyclerView) bindings[1];
            ProgressRecyclerBinding progressRecyclerBinding = new ProgressRecyclerBinding(null, view, photo_progress, txtNoItemVideo, videoList);
            progressRecyclerBinding.mDirtyFlags = -1;
            ((ConstraintLayout) bindings[0]).setTag(null);
            progressRecyclerBinding.setRootTag(view);
            progressRecyclerBinding.invalidateAll();
            return progressRecyclerBinding;
          }
          throw new IllegalArgumentException(InvalidTagMessages.concat(tag, "The tag for fragment_video is invalid. Received: "));
        }
        case  LAYOUT_ITEMAUDIO: {
          if ("layout/item_audio_0".equals(tag)) {
            // Slot 0 is the root RelativeLayout, passed as the third constructor argument. The
            // title in slot 2 is only cast.
            Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, ItemAudioBinding.sViewsWithIds);
            AppCompatImageView play = (AppCompatImageView) bindings[3];
            ShapeableImageView previewIcon = (ShapeableImageView) bindings[1];
            RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
            TextView txtTitle = (TextView) bindings[2];
            ItemAudioBinding itemAudioBinding = new ItemAudioBinding(null, view, play, previewIcon, relativeLayout);
            itemAudioBinding.mDirtyFlags = -1;
            // The tag is cleared through the actionButton field. The root's "layout/..." tag is
            // cleared only if that field holds the root view.
            itemAudioBinding.actionButton.setTag(null);
            view.setTag(R.id.dataBinding, itemAudioBinding);
            itemAudioBinding.invalidateAll();
            return itemAudioBinding;
          }
          throw new IllegalArgumentException(InvalidTagMessages.concat(tag, "The tag for item_audio is invalid. Received: "));
        }
        case  LAYOUT_ITEMCOLLAGE: {
          if ("layout/item_collage_0".equals(tag)) {
            // item_collage passes only the root to ItemCollageBinding's constructor; no slots are
            // collected in this method.
            return new ItemCollageBinding(view);
          }
          throw new IllegalArgumentException(InvalidTagMessages.concat(tag, "The tag for item_collage is invalid. Received: "));
        }
        case  LAYOUT_ITEMCOLLAGEFRAME: {
          if ("layout/item_collageframe_0".equals(tag)) {
            // Two slots: the root LinearLayout in 0 and a PuzzleView, a view class of this
            // program, in slot 1 as assigned by viewIds.
            Object[] bindings = ViewDataBinding.mapBindings(view, 2, null, ItemCollageFrameBinding.viewIds);
            PuzzleView puzzleView = (PuzzleView) bindings[1];
            ItemCollageFrameBinding itemCollageFrameBinding = new ItemCollageFrameBinding(null, view, puzzleView);
            itemCollageFrameBinding.dirtyFlags = -1;
            ((LinearLayout) bindings[0]).setTag(null);
            itemCollageFrameBinding.setRootTag(view);
            itemCollageFrameBinding.invalidateAll();
            return itemCollageFrameBinding;
          }
          throw new IllegalArgumentException(InvalidTagMessages.concat(tag, "The tag for item_collageframe is invalid. Received: "));
        }
        case  LAYOUT_ITEMCREATION: {
          if ("layout/item_creation_0".equals(tag)) {
            // Three slots. The root is slot 0, cast below as a MaterialRippleLayout. The inner
            // ConstraintLayout in slot 1 is only cast.
            Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, ItemCreationBinding.viewIds);
            ConstraintLayout cstrMain = (ConstraintLayout) bindings[1];
            // The MaterialRippleLayout is the root (slot 0) and is kept as ripple, which is
            // why its tag is cleared through the field.
            MaterialRippleLayout ctlMainHome = (MaterialRippleLayout) bindings[0];
            AppCompatImageView imgIconCreation = (AppCompatImageView) bindings[2];
            // The root ripple layout and the icon from slot 2 go to the constructor, in that
            // order.
            ItemCreationBinding itemCreationBinding = new ItemCreationBinding(null, view, ctlMainHome, imgIconCreation);
            itemCreationBinding.dirtyFlags = -1;
            itemCreationBinding.ripple.setTag(null);
            view.setTag(R.id.dataBinding, itemCreationBinding);
            itemCreationBinding.invalidateAll();
            return itemCreationBinding;
          }
          throw new IllegalArgumentException(InvalidTagMessages.concat(tag, "The tag for item_creation is invalid. Received: "));
        }
        case  LAYOUT_ITEMORDER: {
          if ("layout/item_order_0".equals(tag)) {
            // Four slots. The root RelativeLayout in 0 is passed and later cleared as container,
            // while the drag handle and position text are only cast.
            Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, ItemOrderBinding.viewIds);
            AppCompatImageView imgDrag = (AppCompatImageView) bindings[3];
            ShapeableImageView previewIcon = (ShapeableImageView) bindings[1];
            RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
            TextView txtPosition = (TextView) bindings[2];
            // Only the preview image from slot 1 and the root from slot 0 reach the constructor.
            ItemOrderBinding itemOrderBinding = new ItemOrderBinding(null, view, previewIcon, relativeLayout);
            itemOrderBinding.dirtyFlags = -1;
            itemOrderBinding.container.setTag(null);
            view.setTag(R.id.dataBinding, itemOrderBinding);
            itemOrderBinding.invalidateAll();
            return itemOrderBinding;
          }
          throw new IllegalArgumentException(InvalidTagMessages.concat(tag, "The tag for item_order is invalid. Received: "));
        }
        case  LAYOUT_LANGUAGELIST: {
          if ("layout/language_list_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, LanguageListBinding.viewIds);
            // Slot 0 is the root ConstraintLayout and is passed as the only view argument. The
            // root's tag is later cleared through container.
            ConstraintLayout constraintLayout4 = (ConstraintLayout) bindings[0];
            AppCompatImageView imageView35 = (AppCompatImageView) bindings[1];
            TextView textView33 = (TextView) bindings[2];
            RadioButton textView341 = (RadioButton) bindings[3];
            // The root is the only view argument. The image, label and RadioButton in slots 1 to 3
            // are cast but not kept by the binding.
            LanguageListBinding languageListBinding = new LanguageListBinding(null, view, constraintLayout4);
            languageListBinding.dirtyFlags = -1;
            ((ConstraintLayout) languageListBinding.container).setTag(null);
            view.setTag(R.id.dataBinding, languageListBinding);
            languageListBinding.invalidateAll();
            return languageListBinding;
          }
          throw new IllegalArgumentException(InvalidTagMessages.concat(tag, "The tag for language_list is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTBANNERCONTROL: {
          if ("layout/layout_banner_control_0".equals(tag)) {
            // layout_banner_control passes only the root to LayoutBannerControlBinding's
            // constructor.
            return new LayoutBannerControlBinding(view);
          }
          throw new IllegalArgumentException(InvalidTagMessages.concat(tag, "The tag for layout_banner_control is invalid. Received: "));
        }
        case  LAYOUT_LOADFBBANNER: {
          if ("layout/load_fb_banner_0".equals(tag)) {
            // A null id table with one slot means only the root is collected; the
            // ShimmerFrameLayout root in slot 0 is the only view the binding holds.
            Object[] bindings = ViewDataBinding.mapBindings(view, 1, null, null);
            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) bindings[0];
            // The shimmer field receives that root, which is why its tag is cleared through the
            // field below.
            LoadFbBannerBinding loadFbBannerBinding = new LoadFbBannerBinding(null, view, shimmerFrameLayout);
            loadFbBannerBinding.mDirtyFlags = -1;
            loadFbBannerBinding.shimmer.setTag(null);
            // The binding is stored on the passed view itself under R.id.dataBinding.
            view.setTag(R.id.dataBinding, loadFbBannerBinding);
            loadFbBannerBinding.invalidateAll();
            return loadFbBannerBinding;
          }
          throw new IllegalArgumentException(InvalidTagMessages.concat(tag, "The tag for load_fb_banner is invalid. Received: "));
        }
        case  LAYOUT_LOADINGADSTXT: {
          if ("layout/loading_ads_txt_0".equals(tag)) {
            // The ShimmerFrameLayout root in slot 0 becomes the binding's shimmerView
            // field; the TextView in slot 1 is not passed in.
            Object[] bindings = ViewDataBinding.mapBindings(view, 2, null, ShimmerBinding.sViewsWithIds);
            ShimmerFrameLayout shimmerFrameLayout2 = (ShimmerFrameLayout) bindings[0];
            TextView textView36 = (TextView) bindings[1];
            // The constructor takes only the shimmer root; the TextView from slot 1 is cast above
            // but not stored in the binding.
            ShimmerBinding shimmerBinding = new ShimmerBinding(null, view, shimmerFrameLayout2);
            shimmerBinding.mDirtyFlags = -1;
            shimmerBinding.shimmerView.setTag(null);
            view.setTag(R.id.dataBinding, shimmerBinding);
            shimmerBinding.invalidateAll();
            return shimmerBinding;
          }
          throw new IllegalArgumentException(InvalidTagMessages.concat(tag, "The tag for loading_ads_txt is invalid. Received: "));
        }
        case  LAYOUT_LOCALMUSICFRAGMENT: {
          if ("layout/local_music_fragment_0".equals(tag)) {
            // Four slots: root ConstraintLayout, the RecyclerView in 1, the empty text in 2 and
            // the progress bar in 3.
            Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, LocalMusicFragmentBinding.sViewsWithIds);
            RecyclerView musicList = (RecyclerView) bindings[1];
            ProgressBar photo_progress = (ProgressBar) bindings[3];
            AppCompatTextView txtNoItemAudio = (AppCompatTextView) bindings[2];
            // The constructor order is list, progress, text, which differs from slot order 1, 3,
            // 2.
            LocalMusicFragmentBinding localMusicFragmentBinding = new LocalMusicFragmentBinding(null, view, musicList, photo_progress, txtNoItemAudio);
            localMusicFragmentBinding.mDirtyFlags = -1;
            ((ConstraintLayout) bindings[0]).setTag(null);
            localMusicFragmentBinding.setRootTag(view);
            localMusicFragmentBinding.invalidateAll();
            return localMusicFragmentBinding;
          }
          throw new IllegalArgumentException(InvalidTagMessages.concat(tag, "The tag for local_music_fragment is invalid. Received: "));
        }
        case  LAYOUT_LOCALVIDEOMUSICFRAGMENT: {
          if ("layout/local_video_music_fragment_0".equals(tag)) {
            // local_video_music_fragment builds a ProgressListBinding. The field called listView
            // is a RecyclerView, not a ListView.
            Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, ProgressListBinding.sViewsWithIds);
            RecyclerView listView = (RecyclerView) bindings[1];
            ProgressBar photo_progress = (ProgressBar) bindings[3];
            AppCompatTextView txtNoMusicFile = (AppCompatTextView) bindings[2];
            // As in the music fragment case, the arguments follow constructor order, slots 1, 3,
            // 2.
            ProgressListBinding progressListBinding = new ProgressListBinding(null, view, listView, photo_progress, txtNoMusicFile);
            progressListBinding.mDirtyFlags = -1;
            ((ConstraintLayout) bindings[0]).setTag(null);
            progressListBinding.setRootTag(view);
            progressListBinding.invalidateAll();
            return progressListBinding;
          }
          throw new IllegalArgumentException(InvalidTagMessages.concat(tag, "The tag for local_video_music_fragment is invalid. Received: "));
        }
        case  LAYOUT_SELECTVIDEODIALOG: {
          if ("layout/selectvideo_dialog_0".equals(tag)) {
            // Four slots, with the title in 1, the confirm text in 2 and the cancel text in 3, as
            // placed by viewIds.
            Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, SelectvideoDialogBinding.viewIds);
            TextView txtCancle = (TextView) bindings[3];
            TextView txtTitle = (TextView) bindings[1];
            TextView txtUpdate = (TextView) bindings[2];
            // The binding is built from the root and the int 0. The three TextView casts above
            // still have to succeed for this case to reach the constructor.
            SelectvideoDialogBinding selectvideoDialogBinding = new SelectvideoDialogBinding(null, view, 0);
            selectvideoDialogBinding.dirtyFlags = -1;
            ((ConstraintLayout) bindings[0]).setTag(null);
            selectvideoDialogBinding.setRootTag(view);
            selectvideoDialogBinding.invalidateAll();
            return selectvideoDialogBinding;
          }
          throw new IllegalArgumentException(InvalidTagMessages.concat(tag, "The tag for selectvideo_dialog is invalid. Received: "));
        }
        case  LAYOUT_TUTORIAL1: {
          if ("layout/tutorial_1_0".equals(tag)) {
            // Ten slots, with slot 9 the highest one read. All nine child casts must succeed
            // before the binding is created.
            Object[] bindings = ViewDataBinding.mapBindings(view, 10, null, Tutorial1Binding.sViewsWithIds);
            ConstraintLayout linearLayout12 = (ConstraintLayout) bindings[4];
            ConstraintLayout llOption = (ConstraintLayout) bindings[7];
            AppCompatImageView picIM = (AppCompatImageView) bindings[1];
            AppCompatImageView previewBack = (AppCompatImageView) bindings[3];
            TextView txtTitle = (TextView) bindings[2];
            TextView txtIntroduction = (TextView) bindings[5];
            TextView txtLetsStart = (TextView) bindings[8];
            TextView txtSkip = (TextView) bindings[6];
            TextView txtWelcomeTo = (TextView) bindings[9];
            // The constructor takes the root and the int 0; none of the nine cast views are passed
            // to it.
            Tutorial1Binding tutorial1Binding = new Tutorial1Binding(null, view, 0);
            tutorial1Binding.mDirtyFlags = -1;
            ((ConstraintLayout) bindings[0]).setTag(null);
            tutorial1Binding.setRootTag(view);
            tutorial1Binding.invalidateAll();
            return tutorial1Binding;
          }
          throw new IllegalArgumentException(InvalidTagMessages.concat(tag, "The tag for tutorial_1 is invalid. Received: "));
        }
        case  LAYOUT_VIDEOITEMLAYOUTNEW: {
          if ("layout/video_item_layout_new_0".equals(tag)) {
            // Slot 0 is the root LinearLayout and is the only view passed in, so container refers
            // to the same view.
            Object[] bindings = ViewDataBinding.mapBindings(view, 7, null, VideoItemLayoutNewBinding.viewIds);
            LinearLayout rlVideo = (LinearLayout) bindings[0];
            CheckBox chkSelectImage = (CheckBox) bindings[5];
            RelativeLayout imgDurationLay = (RelativeLayout) bindings[1];
            RelativeLayout linearLayout18 = (RelativeLayout) bindings[4];
            TextView videoFileName = (TextView) bindings[6];
            AppCompatImageView videoItemThumbnail = (AppCompatImageView) bindings[2];
            TextView videoTotalDuration = (TextView) bindings[3];
            // rlVideo is slot 0, so the only view argument is the root itself. The six child views
            // are cast but not stored.
            VideoItemLayoutNewBinding videoItemLayoutNewBinding = new VideoItemLayoutNewBinding(null, view, rlVideo);
            videoItemLayoutNewBinding.dirtyFlags = -1;
            ((LinearLayout) videoItemLayoutNewBinding.container).setTag(null);
            view.setTag(R.id.dataBinding, videoItemLayoutNewBinding);
            videoItemLayoutNewBinding.invalidateAll();
            return videoItemLayoutNewBinding;
          }
          throw new IllegalArgumentException(InvalidTagMessages.concat(tag, "The tag for video_item_layout_new is invalid. Received: "));
        }
      }
    }
    // Reached only when the local id is 0, that is, for a layout id the table lacks. Every known
    // id returns or throws inside the switch.
    return null;
  }

  /**
   * The library consults each mapper in this list for layouts this one does not know. The list
   * holds one mapper, created fresh on each call: the base adapters mapper of the data binding
   * library.
   */
  @Override
  public final List collectDependencies() {
    // A raw ArrayList sized for exactly the one dependency added next.
    ArrayList list = new ArrayList(1);
    list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return list;
  }

  /**
   * Entry point for layouts inflated as several root views. No binding is built here for any
   * layout; the method only validates tags.
   */
  @Override
  public final ViewDataBinding new_(View[] views, int layoutId) {
    // An empty array returns null before views[0] is read, which avoids an
    // ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    // The && short-circuits, so a layout the table lacks never has its first view's tag read. A
    // known layout whose first view has no tag throws.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // For a known layout with a tagged first view, and for any unknown layout, the result is null.
    return null;
  }
}
