/*
 * Popup menu listener that copies the chosen item's title into the bank sheet's account-type
 * field.
 */
package app.ui.bottomsheet.callbacks;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.brasano.prnondemand.views.fragments.bottomsheets.AddBankDetailBottomSheet;

public final class AccountTypeMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final AddBankDetailBottomSheet bottomSheet;

    public AccountTypeMenuListener(AddBankDetailBottomSheet addBankDetailBottomSheet) {
        this.bottomSheet = addBankDetailBottomSheet;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem it) {
        this.bottomSheet.accountType.setText(it.getTitle());
        // Returning true marks the menu click as handled.
        return true;
    }
}
