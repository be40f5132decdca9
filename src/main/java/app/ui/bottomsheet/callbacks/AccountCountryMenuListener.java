/*
 * Handles a pick from the country popup menu by copying the chosen item's title into the add-bank
 * sheet's accountHolderCountry field.
 */
package app.ui.bottomsheet.callbacks;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.brasano.prnondemand.views.fragments.bottomsheets.AddBankDetailBottomSheet;

public final class AccountCountryMenuListener implements PopupMenu.OnMenuItemClickListener {
    private final AddBankDetailBottomSheet sheet;

    public AccountCountryMenuListener(AddBankDetailBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        this.sheet.accountHolderCountry.setText(item.getTitle());
        // Returning true tells the popup menu that the click was handled.
        return true;
    }
}
