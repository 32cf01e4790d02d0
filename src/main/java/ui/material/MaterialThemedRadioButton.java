package ui.material;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.Aux_2;

public final class MaterialThemedRadioButton extends AppCompatRadioButton {
    /**
     * Row i pairs with colors[i]. The four rows cover every enabled/checked combination, so every
     * state matches one row.
     */
    public static final int[][] ENABLED_CHECKED_STATES = {
            {android.R.attr.state_enabled, android.R.attr.state_checked},
            {android.R.attr.state_enabled, -android.R.attr.state_checked},
            {-android.R.attr.state_enabled, android.R.attr.state_checked},
            {-android.R.attr.state_enabled, -android.R.attr.state_checked}};
    public ColorStateList materialTintList;
    public boolean useMaterialThemeColors;

    public MaterialThemedRadioButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    /**
     * Built on first use and cached in materialTintList. Later calls return the same list, so
     * colors read once are kept.
     */
    private ColorStateList getMaterialThemeColorsTintList() {
        if (this.materialTintList == null) {
            int[] colors = new int[4];
            int checkedColor = android.support.v4.media.session.aux_2.break_(2130968882, this);
            int uncheckedColor = android.support.v4.media.session.aux_2.break_(2130968901, this);
            int baseColor = android.support.v4.media.session.aux_2.break_(2130968924, this);
            // Each state's color is layered over the base color with its own opacity.
            colors[0] = android.support.v4.media.session.aux_2.return_(1.0f, baseColor, checkedColor);
            // Enabled states use opacity 1.0 when checked and 0.54 when unchecked. Both disabled
            // states use 0.38.
            colors[1] = android.support.v4.media.session.aux_2.return_(0.54f, baseColor, uncheckedColor);
            colors[2] = android.support.v4.media.session.aux_2.return_(0.38f, baseColor, uncheckedColor);
            colors[3] = android.support.v4.media.session.aux_2.return_(0.38f, baseColor, uncheckedColor);
            this.materialTintList = new ColorStateList(ENABLED_CHECKED_STATES, colors);
        }
        return this.materialTintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The theme tint is reapplied on attach only while the flag is on and Aux_2.if__2 gives
        // null for this button.
        if (this.useMaterialThemeColors && Aux_2.if__2(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    /**
     * false passes null to Aux_2.new_ but keeps the cached list, so turning it back on reuses the
     * same colors.
     */
    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            Aux_2.new_(this, getMaterialThemeColorsTintList());
        } else {
            Aux_2.new_(this, null);
        }
    }
}
