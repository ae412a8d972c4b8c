/*
 * Stand-in for datechooser.beans.DateChooserCombo of the DateChooser library, which no registry
 * serves. Written from its callers (DettaglioUtenteChiave, DettaglioUtenteTastiera,
 * DettaglioUtentiTastiera1): a field showing the chosen date in the given format and a button
 * that opens a month calendar to pick a single day.
 */
package datechooser.beans;

import datechooser.model.multiple.MultyModelBehavior;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.util.Calendar;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class DateChooserCombo extends JPanel {

    private Calendar selectedDate = Calendar.getInstance();
    private DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM);
    private boolean nothingAllowed = true;
    private MultyModelBehavior behavior = MultyModelBehavior.SELECT_SINGLE;
    private final JTextField campoData = new JTextField();
    private final JButton apri = new JButton("...");
    private final Calendar meseMostrato = Calendar.getInstance();

    public DateChooserCombo() {
        super(new BorderLayout());
        campoData.setEditable(false);
        apri.setMargin(new Insets(0, 2, 0, 2));
        apri.addActionListener(e -> mostraCalendario());
        add(campoData, BorderLayout.CENTER);
        add(apri, BorderLayout.EAST);
        aggiornaTesto();
    }

    public void setDateFormat(DateFormat formato) {
        dateFormat = formato;
        aggiornaTesto();
    }

    public void setSelectedDate(Calendar data) {
        if (data == null && !nothingAllowed) {
            return;
        }
        selectedDate = data == null ? null : (Calendar) data.clone();
        aggiornaTesto();
    }

    public Calendar getSelectedDate() {
        return selectedDate == null ? null : (Calendar) selectedDate.clone();
    }

    public void setNothingAllowed(boolean consentito) {
        nothingAllowed = consentito;
    }

    /**
     * The stub stores the mode but never reads it, so the popup always picks one single day,
     * whereas the library's combo uses the mode that is set to decide how days are selected.
     */
    public void setBehavior(MultyModelBehavior comportamento) {
        behavior = comportamento;
    }

    @Override
    public void setEnabled(boolean abilitato) {
        super.setEnabled(abilitato);
        campoData.setEnabled(abilitato);
        apri.setEnabled(abilitato);
    }

    private void aggiornaTesto() {
        campoData.setText(selectedDate == null ? "" : dateFormat.format(selectedDate.getTime()));
    }

    private void mostraCalendario() {
        if (selectedDate != null) {
            meseMostrato.setTime(selectedDate.getTime());
        }
        JPopupMenu popup = new JPopupMenu();
        popup.add(creaMese(popup));
        popup.show(this, 0, getHeight());
    }

    private JPanel creaMese(JPopupMenu popup) {
        JPanel pannello = new JPanel(new BorderLayout());
        JPanel testata = new JPanel(new BorderLayout());
        JButton indietro = new JButton("<");
        JButton avanti = new JButton(">");
        String[] mesi = new DateFormatSymbols().getMonths();
        testata.add(indietro, BorderLayout.WEST);
        testata.add(new JLabel(mesi[meseMostrato.get(Calendar.MONTH)] + " " + meseMostrato.get(Calendar.YEAR),
                SwingConstants.CENTER), BorderLayout.CENTER);
        testata.add(avanti, BorderLayout.EAST);
        indietro.addActionListener(e -> cambiaMese(popup, -1));
        avanti.addActionListener(e -> cambiaMese(popup, 1));
        JPanel giorni = new JPanel(new GridLayout(0, 7));
        Calendar primo = (Calendar) meseMostrato.clone();
        primo.set(Calendar.DAY_OF_MONTH, 1);
        int vuoti = (primo.get(Calendar.DAY_OF_WEEK) - primo.getFirstDayOfWeek() + 7) % 7;
        for (int i = 0; i < vuoti; i++) {
            giorni.add(new JLabel());
        }
        for (int g = 1; g <= primo.getActualMaximum(Calendar.DAY_OF_MONTH); g++) {
            final int giorno = g;
            JButton bottone = new JButton(String.valueOf(g));
            bottone.setMargin(new Insets(1, 1, 1, 1));
            bottone.addActionListener(e -> {
                Calendar scelta = (Calendar) meseMostrato.clone();
                scelta.set(Calendar.DAY_OF_MONTH, giorno);
                setSelectedDate(scelta);
                popup.setVisible(false);
            });
            giorni.add(bottone);
        }
        pannello.add(testata, BorderLayout.NORTH);
        pannello.add(giorni, BorderLayout.CENTER);
        return pannello;
    }

    private void cambiaMese(JPopupMenu popup, int delta) {
        meseMostrato.add(Calendar.MONTH, delta);
        popup.removeAll();
        popup.add(creaMese(popup));
        popup.pack();
    }
}
