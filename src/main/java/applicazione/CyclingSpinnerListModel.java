package applicazione;

import javax.swing.SpinnerListModel;

/**
 * SpinnerListModel that wraps round: after the last value comes the first one, and before the first
 * value comes the last one. Used for the day spinners of the holidays, so day 31 is followed by 1.
 */
public class CyclingSpinnerListModel extends SpinnerListModel {

    public CyclingSpinnerListModel(Object[] valori) {
        super(valori);
    }

    @Override
    public Object getNextValue() {
        Object valore = super.getNextValue();
        // null means the current value is the last one of the list
        if (valore == null) {
            valore = getList().get(0);
        }
        return valore;
    }

    @Override
    public Object getPreviousValue() {
        Object valore = super.getPreviousValue();
        // null means the current value is the first one of the list
        if (valore == null) {
            valore = getList().get(getList().size() - 1);
        }
        return valore;
    }
}
