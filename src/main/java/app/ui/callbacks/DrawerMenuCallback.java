/*
 * Drawer menu adapter listener that keeps a reference to the drawer activity it was built with.
 */
package app.ui.callbacks;

import com.brasano.prnondemand.adapters.common.DrawerMenuAdapter;

public final class DrawerMenuCallback implements DrawerMenuAdapter.DrawerMenuListener {
        public final BaseDrawerActivity activity;

        public DrawerMenuCallback(BaseDrawerActivity activity) {
                this.activity = activity;
        }
}
