/*
 * Connects a ReviewsViewHolder to its layout by looking up the pager, the see-all label and the
 * dot indicator by id and casting each to its concrete class. The holder's constructor relies on
 * all three being set before it wires the pager adapter and indicator.
 */
package com.brasano.prnondemand.adapters.clinician.profile;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rd.PageIndicatorView;
import com.brasano.prnondemand.R;
import com.brasano.prnondemand.utils.WrapContentHeightViewPager;

public class CL_ProfileAdapter$ReviewsViewHolder_ViewBinding implements Unbinder {
  public CL_ProfileAdapter.ReviewsViewHolder target;

  public CL_ProfileAdapter$ReviewsViewHolder_ViewBinding(CL_ProfileAdapter.ReviewsViewHolder target,
      View source) {
    this.target = target;

    // Cast to the app's WrapContentHeightViewPager, not a plain ViewPager, so the layout must
    // declare that exact class for this id.
    target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.viewpager, "field 'viewPager'"), R.id.viewpager, "field 'viewPager'", WrapContentHeightViewPager.class);
    target.seeAll = Utils.castView(Utils.findRequiredView(source, R.id.see_all, "field 'seeAll'"), R.id.see_all, "field 'seeAll'", TextView.class);
    // PageIndicatorView comes from the com.rd library; the holder links it to viewPager right
    // after binding.
    target.dotsIndicator = Utils.castView(Utils.findRequiredView(source, R.id.dots_indicator, "field 'dotsIndicator'"), R.id.dots_indicator, "field 'dotsIndicator'", PageIndicatorView.class);
  }

  @Override
  public void unbind() {
    CL_ProfileAdapter.ReviewsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw.
    this.target = null;

    target.viewPager = null;
    target.seeAll = null;
    target.dotsIndicator = null;
  }
}
