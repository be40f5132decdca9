/*
 * Moves the date pager to the sheet's initialTab page when run. The field is read at run time, not
 * when the runnable is built.
 */
package app.shift.picker;

import com.brasano.prnondemand.utils.WrapContentHeightViewPager;

public final class PagerSetItemRunnable implements Runnable {
    public final RangeDatePickerBottomSheet sheet;
    public final WrapContentHeightViewPager pager;

    public PagerSetItemRunnable(RangeDatePickerBottomSheet sheet, WrapContentHeightViewPager pager) {
        this.sheet = sheet;
        this.pager = pager;
    }

    @Override
    public void run() {
        this.pager.setCurrentItem(this.sheet.initialTab);
    }
}
