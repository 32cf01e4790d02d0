/*
 * Abstract holder for a back button, a TabLayout and a ViewPager, stored in final fields in
 * constructor order.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsBinding extends ViewDataBinding
{

  public final AppCompatImageView backButton;

  public final TabLayout tabLayout;

  public final ViewPager viewPager;

  public TabsBinding(
    DataBindingComponent bindingComponent,
    View root,
    AppCompatImageView back_Button,
    TabLayout tab_Layout,
    ViewPager view_Pager)
  {
    // Passes 0 as the base class's local field count, so no observable fields are tracked.
    super( bindingComponent, root, 0);
	
	backButton = back_Button;
	tabLayout = tab_Layout;
	viewPager = view_Pager;
	
  }
}
