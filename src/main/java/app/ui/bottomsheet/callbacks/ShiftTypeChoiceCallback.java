/*
 * Handles the "other" type picker. A selection sets the button label, stores cltype as the chosen
 * position plus 3, and reloads the shifts for the current definitions type. Cancelling restores
 * the label from the Type at the stored index.
 */
package app.ui.bottomsheet.callbacks;

import com.brasano.prnondemand.models.response_models.clinicianTypes.Type;
import com.brasano.prnondemand.views.fragments.bottomsheets.FAShiftDefinitionBS;
import com.brasano.prnondemand.views.fragments.bottomsheets.SingleChoiceListBS;

import java.util.ArrayList;

public class ShiftTypeChoiceCallback implements SingleChoiceListBS.ItemSelectionListener {
    public final FAShiftDefinitionBS bs;
    public final ArrayList list;
    public final int index;

    public ShiftTypeChoiceCallback(FAShiftDefinitionBS fAShiftDefinitionBS, ArrayList arrayList, int i) {
        this.bs = fAShiftDefinitionBS;
        this.list = arrayList;
        this.index = i;
    }

    @Override
    public void onItemSelected(int position, String item) {
        // Label rule: text before the first hyphen, or else the first three characters
        // upper-cased. For example, "ABC-Night" gives "ABC", "nurse" gives "NUR", and "rn" gives
        // "RN" because Math.min limits the cut to the length.
        if (item.contains("-")) {
            this.bs.buttonOther.setText(item.split("-")[0]);
        } else {
            this.bs.buttonOther.setText(item.substring(0, Math.min(3, item.length())).toUpperCase());
        }
        // Offset by 3: position 0 stores cltype 3 and position 2 stores 5. The reload then reads
        // that value straight back.
        this.bs.shiftPostModel.setCltype(position + 3);
        this.bs.fetchShiftsForType(this.bs.shiftPostModel.getDefinationsType(), this.bs.shiftPostModel.getCltype());
    }

    @Override
    public void onCancel() {
        // Uses the stored index, not a picker position. The list must hold Type objects at that
        // index, or the cast fails.
        String typeName = ((Type) this.list.get(this.index)).getTypeName();
        if (typeName.contains("-")) {
            this.bs.buttonOther.setText(typeName.split("-")[0]);
        } else {
            this.bs.buttonOther.setText(typeName.substring(0, Math.min(3, typeName.length())).toUpperCase());
        }
    }

}
