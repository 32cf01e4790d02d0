/*
 * Keeps one pending-work flag for a large view holder whose views are all handed in through the
 * constructor rather than looked up here. invalidateAll() sets the flag and asks the base class to
 * rebind. executeBindings() clears it without touching any view, and hasPendingBindings() reports
 * whether it is non-zero. All three read or write dirtyFlags only inside synchronized (this). A
 * static table pairs 92 keys with slots 3 to 94.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import video.collage.maker.mix.merge.view.PuzzleViewVideo;

/**
 * Adds only flag handling; every view field is declared in PuzzleVideoBinding.
 */
public final class ActivityPreviewBinding extends PuzzleVideoBinding 
{
    /**
     * Filled once in the static block when the class is initialized. The field is final, but the
     * SparseIntArray itself can still be changed, and any put() would then affect every instance.
     */
    public static final SparseIntArray indexByViewId;

    /**
     * Pending-work bits: 0 means nothing pending, invalidateAll() sets 1, and executeBindings()
     * resets to 0. The constructor leaves it at the Java default of 0, so a new instance reports
     * no pending bindings until invalidateAll() is called.
     */
    public long dirtyFlags;

    static {
        // Slots run consecutively from 3 to 94, one per put, giving 92 entries. Every key below is
        // distinct, so no put replaces an earlier one. SparseIntArray keeps its keys sorted
        // internally, so the unsorted insertion order does not affect lookups.
        indexByViewId = new SparseIntArray();
        indexByViewId.put(2131362084, 3);
        indexByViewId.put(2131362227, 4);
        // Each class builds its own table, so one key can carry different slots: 2131362269 is
        // slot 5 here, slot 3 in ActivityProActiveBinding and slot 2 in ActivitySettingBinding.
        indexByViewId.put(2131362269, 5);
        indexByViewId.put(2131362297, 6);
        indexByViewId.put(2131362370, 7);
        indexByViewId.put(2131362518, 8);
        indexByViewId.put(2131362253, 9);
        indexByViewId.put(2131362255, 10);
        indexByViewId.put(2131362568, 11);
        indexByViewId.put(2131362329, 12);
        indexByViewId.put(2131362333, 13);
        indexByViewId.put(2131362282, 14);
        indexByViewId.put(2131362734, 15);
        indexByViewId.put(2131362341, 16);
        indexByViewId.put(2131362294, 17);
        indexByViewId.put(2131362759, 18);
        indexByViewId.put(2131362328, 19);
        indexByViewId.put(2131362270, 20);
        indexByViewId.put(2131362718, 21);
        indexByViewId.put(2131362337, 22);
        indexByViewId.put(2131362289, 23);
        indexByViewId.put(2131362751, 24);
        indexByViewId.put(2131362334, 25);
        indexByViewId.put(2131362285, 26);
        indexByViewId.put(2131362741, 27);
        indexByViewId.put(2131362090, 28);
        indexByViewId.put(2131362530, 29);
        indexByViewId.put(2131362533, 30);
        indexByViewId.put(2131362321, 31);
        indexByViewId.put(2131362769, 32);
        indexByViewId.put(2131362586, 33);
        indexByViewId.put(2131362322, 34);
        indexByViewId.put(2131362342, 35);
        indexByViewId.put(2131362528, 36);
        indexByViewId.put(2131362338, 37);
        indexByViewId.put(2131362768, 38);
        indexByViewId.put(2131362750, 39);
        indexByViewId.put(2131362339, 40);
        indexByViewId.put(2131362291, 41);
        indexByViewId.put(2131362754, 42);
        indexByViewId.put(2131362536, 43);
        indexByViewId.put(2131362244, 44);
        indexByViewId.put(2131362245, 45);
        indexByViewId.put(2131362770, 46);
        indexByViewId.put(2131362532, 47);
        indexByViewId.put(2131362098, 48);
        indexByViewId.put(2131362324, 49);
        indexByViewId.put(2131362788, 50);
        indexByViewId.put(2131362587, 51);
        indexByViewId.put(2131362724, 52);
        indexByViewId.put(2131362331, 53);
        indexByViewId.put(2131362345, 54);
        indexByViewId.put(2131362296, 55);
        indexByViewId.put(2131362762, 56);
        indexByViewId.put(2131362347, 57);
        indexByViewId.put(2131362302, 58);
        indexByViewId.put(2131362781, 59);
        indexByViewId.put(2131362343, 60);
        indexByViewId.put(2131362295, 61);
        indexByViewId.put(2131362760, 62);
        indexByViewId.put(2131362847, 63);
        indexByViewId.put(2131362782, 64);
        indexByViewId.put(2131362092, 65);
        indexByViewId.put(2131362330, 66);
        indexByViewId.put(2131362327, 67);
        indexByViewId.put(2131362268, 68);
        indexByViewId.put(2131362717, 69);
        indexByViewId.put(2131362350, 70);
        indexByViewId.put(2131362306, 71);
        indexByViewId.put(2131362787, 72);
        indexByViewId.put(2131362335, 73);
        indexByViewId.put(2131362286, 74);
        indexByViewId.put(2131362743, 75);
        indexByViewId.put(2131362859, 76);
        indexByViewId.put(2131362094, 77);
        indexByViewId.put(2131362742, 78);
        indexByViewId.put(2131362325, 79);
        indexByViewId.put(2131362789, 80);
        indexByViewId.put(2131362588, 81);
        indexByViewId.put(2131362725, 82);
        indexByViewId.put(2131362093, 83);
        indexByViewId.put(2131362340, 84);
        indexByViewId.put(2131362292, 85);
        indexByViewId.put(2131362755, 86);
        indexByViewId.put(2131362732, 87);
        indexByViewId.put(2131362531, 88);
        // Also shared with other tables: 2131361882 is slot 14 in ActivityPermissionBinding, and
        // 2131362005 (slot 94 below) is slot 17 in ActivitySplashDashboardBinding.
        indexByViewId.put(2131361882, 89);
        indexByViewId.put(2131362858, 90);
        indexByViewId.put(2131361990, 91);
        indexByViewId.put(2131362851, 92);
        indexByViewId.put(2131362516, 93);
        indexByViewId.put(2131362005, 94);
    }

    /**
     * Returns true while any flag bit is set. The read happens under the lock, so a concurrent
     * invalidateAll() or executeBindings() is seen either before or after, never halfway.
     */
    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this) {
            if (this.dirtyFlags != 0L) return true;
            return false;
        }
    }

    /**
     * Marks bit 0 as pending, then calls requestRebind() only after the lock is released, so
     * requestRebind() never runs while this monitor is held.
     */
    @Override
    public final void invalidateAll() 
    {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Only resets the flag. Nothing reads it first or pushes values into views, so starting from 0
     * or 1 ends in the same state.
     */
    @Override
    public final void executeBindings() 
    {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Takes every view already resolved, so no mapping or tag handling happens here. The arguments
     * are not checked for null before being forwarded.
     */
    public ActivityPreviewBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout constraintlayoutbackground, CoordinatorLayout coordinatorlayoutdialog, FrameLayout  frameadlayout, FrameLayout  frameadlayoutbanner, FrameLayout  frameadlayoutnative, ConstraintLayout constraintlayouttoolbar, ConstraintLayout constraintlayoutnospace, ConstraintLayout constraintlayoutoption, ConstraintLayout constraintlayoutchild, ConstraintLayout constraintlayoutcnstraint, LinearLayout linearlayouttoken, LinearLayout linearlayoutfont, AppCompatImageView imageviewback, AppCompatImageView imageviewsave, AppCompatImageView imageviewshare, AppCompatImageView imageviewcancel, AppCompatImageView imageviewundo, AppCompatImageView imageviewredo, AppCompatImageView imageviewadd, AppCompatImageView imageviewcrop, ImageFilterView imagefilterviewcover, AppCompatImageView imageviewcover,  
        LinearLayout linearlayoutcollage, LinearLayout linearlayoutcolor, RelativeLayout relativelayoutremove, RelativeLayout  relativelayoutview, LinearLayout  linlayoutanim, LinearLayout  linlayoutfontsize, LinearLayout  linlayoutinshape, LinearLayout  linlayoutfontcolor, LinearLayout  linlayouttransform, LinearLayout  linlayouttranslate, LinearLayout  linlayouttranslateframe, LinearLayout  linlayoutresize, LinearLayout linlayoutrotate, LinearLayout  linlayoutresizeframe, LinearLayout linlayoutrotateframe, LinearLayout 	linlayoutrotatevideo, LinearLayout  linlayoutscale, LinearLayout  linlayoutscaleframe, LinearLayout linlayoutoptionone, LinearLayout linlayoutoptiontwo,
        ProgressBar progressbar, PuzzleViewVideo puzzleviewvideo, RecyclerView recyclerviewcolor, RecyclerView  recyclerviewfilter, RecyclerView  recyclerviewcolorshape, RecyclerView  recyclerviewframe, RecyclerView  recyclerviewtransform, RelativeLayout relativelayoutmanual, SeekBar seekbardevider, SeekBar  seekbarshape, SeekBar  seekbarline, TextView textviewupdatetextcollage, TextView textviewborder, TextView textviewspace, TextView textviewtypetitle, TextView textviewcolor,  
        TextView  textviewtransform, TextView  textviewtranslate, TextView  textviewinshapetitle, TextView textviewfonttitle, TextView  textviewscale, TextView  textviewapply, TextView  textviewangle, TextView  textviewmanual, TextView textviewoption, View viewpagge, View viewtype, View viewbottom, View viewtop) {
 	// Forwards bindingComponent, root and each view unchanged, in the same order as the parameter
 	// list. A parameter moved in one list must be moved in the other, or views of the same type
 	// would land in the wrong superclass field.
 	super(bindingComponent, root, constraintlayoutbackground, coordinatorlayoutdialog, frameadlayout, frameadlayoutbanner, frameadlayoutnative, constraintlayouttoolbar, constraintlayoutnospace, constraintlayoutoption, constraintlayoutchild, constraintlayoutcnstraint,
         linearlayouttoken, linearlayoutfont, imageviewback, imageviewsave, imageviewshare, imageviewcancel, imageviewundo, imageviewredo, imageviewadd, imageviewcrop, imagefilterviewcover, imageviewcover, linearlayoutcollage, linearlayoutcolor, relativelayoutremove, relativelayoutview, linlayoutanim, linlayoutfontsize, linlayoutinshape, linlayoutfontcolor, linlayouttransform, linlayouttranslate, linlayouttranslateframe, linlayoutresize, linlayoutrotate, linlayoutresizeframe, linlayoutrotateframe, linlayoutrotatevideo, linlayoutscale, linlayoutscaleframe, linlayoutoptionone, linlayoutoptiontwo, progressbar, puzzleviewvideo, recyclerviewcolor ,recyclerviewfilter ,recyclerviewcolorshape ,recyclerviewframe ,recyclerviewtransform ,relativelayoutmanual ,seekbardevider ,seekbarshape ,seekbarline ,textviewupdatetextcollage ,textviewborder ,textviewspace ,textviewtypetitle ,textviewcolor ,textviewtransform ,textviewtranslate ,textviewinshapetitle ,textviewfonttitle ,textviewscale ,textviewapply ,textviewangle ,textviewmanual ,textviewoption ,viewpagge ,viewtype ,viewbottom ,viewtop);}
}
