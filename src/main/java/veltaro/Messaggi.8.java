package veltaro;

import applicazione.GlobalConfiguration;
import applicazione.SimpleGradientPanel;

import java.awt.Component;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.LinkedHashMap;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JToggleButton;

/**
 * Panel for custom voice messages. Each row of labels P1..P4 forms a chain in which a level is
 * usable only once the level before it holds a chosen word, and each P1U label depends on its
 * output combo.
 */
public class Messaggi extends JPanel implements ActionListener {

    GlobalConfiguration configurazioneParziale;
    String[] usciteConfigurate;
    String[] numeriUsciteConfigurate;
    private String[] parole;
    private JLabel labelCorrente;
    private Popup popCorrente;
    private boolean KappaM;
    private String[] parole_KappaM;
    private LinkedHashMap promemoria_Registrati;
    private JLabel P1A1;
    private JLabel P1A10;
    private JLabel P1A11;
    private JLabel P1A12;
    private JLabel P1A13;
    private JLabel P1A2;
    private JLabel P1A3;
    private JLabel P1A4;
    private JLabel P1A5;
    private JLabel P1A6;
    private JLabel P1A7;
    private JLabel P1A8;
    private JLabel P1A9;
    private JLabel P1U1;
    private JLabel P1U2;
    private JLabel P1U3;
    private JLabel P1U4;
    private JLabel P1U5;
    private JLabel P1U6;
    private JLabel P1U7;
    private JLabel P1U8;
    private JLabel P2A1;
    private JLabel P2A10;
    private JLabel P2A11;
    private JLabel P2A12;
    private JLabel P2A13;
    private JLabel P2A2;
    private JLabel P2A3;
    private JLabel P2A4;
    private JLabel P2A5;
    private JLabel P2A6;
    private JLabel P2A7;
    private JLabel P2A8;
    private JLabel P2A9;
    private JLabel P3A1;
    private JLabel P3A10;
    private JLabel P3A11;
    private JLabel P3A12;
    private JLabel P3A13;
    private JLabel P3A2;
    private JLabel P3A3;
    private JLabel P3A4;
    private JLabel P3A5;
    private JLabel P3A6;
    private JLabel P3A7;
    private JLabel P3A8;
    private JLabel P3A9;
    private JLabel P4A1;
    private JLabel P4A10;
    private JLabel P4A11;
    private JLabel P4A12;
    private JLabel P4A13;
    private JLabel P4A2;
    private JLabel P4A3;
    private JLabel P4A4;
    private JLabel P4A5;
    private JLabel P4A6;
    private JLabel P4A7;
    private JLabel P4A8;
    private JLabel P4A9;
    private JCheckBox abilitato;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private SimpleGradientPanel jPanel5;
    private SimpleGradientPanel jPanel7;
    private JPanel jPanel8;
    private JTabbedPane jTabbedPane1;
    private JToggleButton jToggleButton1;
    private JComboBox uscita1combo;
    private JComboBox uscita2combo;
    private JComboBox uscita3combo;
    private JComboBox uscita4combo;
    private JComboBox uscita5combo;
    private JComboBox uscita6combo;
    private JComboBox uscita7combo;
    private JComboBox uscita8combo;
    private JPanel vocabolarioPanel;

    /**
     * Index 0 of every output combo is the "DISABILITATO" entry, or the only "Nessuna uscita"
     * entry when no output qualifies, so the label is enabled only for a real output and only
     * while the combo itself is enabled.
     */
    private void uscita1comboItemStateChanged(ItemEvent evt) {
        P1U1.setEnabled((uscita1combo.getSelectedIndex() != 0 && uscita1combo.isEnabled()));
        // Passes the new state down the label's own chain so that dependent labels follow it at
        // once.
        P1U1PropertyChange(null);
    }

    private void uscita2comboItemStateChanged(ItemEvent evt) {
        // Any index other than 0 is a real output number; when no output qualifies the combo has a
        // single entry and this label stays disabled.
        P1U2.setEnabled(uscita2combo.getSelectedIndex() != 0);
        P1U2PropertyChange(null);
    }

    private void uscita3comboItemStateChanged(ItemEvent evt) {
        P1U3.setEnabled(uscita3combo.getSelectedIndex() != 0);
        P1U3PropertyChange(null);
    }

    private void uscita4comboItemStateChanged(ItemEvent evt) {
        P1U4.setEnabled(uscita4combo.getSelectedIndex() != 0);
        P1U4PropertyChange(null);
    }

    private void uscita5comboItemStateChanged(ItemEvent evt) {
        P1U5.setEnabled(uscita5combo.getSelectedIndex() != 0);
        P1U5PropertyChange(null);
    }

    private void uscita6comboItemStateChanged(ItemEvent evt) {
        P1U6.setEnabled(uscita6combo.getSelectedIndex() != 0);
        P1U6PropertyChange(null);
    }

    private void uscita7comboItemStateChanged(ItemEvent evt) {
        P1U7.setEnabled(uscita7combo.getSelectedIndex() != 0);
        P1U7PropertyChange(null);
    }

    private void uscita8comboItemStateChanged(ItemEvent evt) {
        P1U8.setEnabled(uscita8combo.getSelectedIndex() != 0);
        P1U8PropertyChange(null);
    }

    private void abilitatoItemStateChanged(ItemEvent evt) {
        abilita();
    }

    private void jToggleButton1ItemStateChanged(ItemEvent evt) {
        vocabolarioPanel.setVisible(jToggleButton1.isSelected());
        if (jToggleButton1.isSelected()) {
            jToggleButton1.setText("Nascondi vocabolario");
        } else {
            jToggleButton1.setText("Mostra vocabolario");
        }
    }

    /**
     * Clicks open the word dialog while messages are enabled, and also on tab index 2 whatever the
     * checkbox says.
     */
    private void parolaMouseClicked(MouseEvent evt) {
        if (abilitato.isSelected() || jTabbedPane1.getSelectedIndex() == 2) {
            showPopup((JLabel) evt.getSource());
        }
    }

    /**
     * Opens the word-choice dialog for one label; a disabled label is ignored.
     */
    public void showPopup(JLabel sorgente) {
        if (sorgente.isEnabled()) {
            // The dialog receives the same word list and reminder map the panel holds, before its
            // vocabulary is built from them.
            Popup pop = new Popup(configurazioneParziale, KappaM);
            pop.setKappaM(KappaM);
            pop.setParole_KappaM(parole_KappaM);
            pop.set_proMemoria_Registrati(promemoria_Registrati);
            pop.inizializzaVocabolario();
            // Records which dialog and which label are current; this panel is registered as the
            // dialog's action listener.
            popCorrente = pop;
            labelCorrente = sorgente;
            pop.addActionListener(this);
            pop.setLocationRelativeTo(this);
            pop.setVisible(true);
            pop.repaint();
            pop.addWindowListener(new WindowAdapter() {

                @Override
                public void windowClosed(WindowEvent e) {
                    System.out.println("jdialog window closed event received");
                    // On close the reminders edited in the dialog replace the panel's map, so the
                    // next dialog starts from them. The map is read from popCorrente, the most
                    // recently opened dialog.
                    promemoria_Registrati = popCorrente.get_proMemoria_Registrati();
                }

                @Override
                public void windowClosing(WindowEvent e) {
                    System.out.println("jdialog window closing event received");
                }
            });
        }
    }

    /**
     * Enables or disables every child of the five panels together with the checkbox caption and
     * colour.
     */
    public void abilita() {
        Component[] tuttiComponenti1 = jPanel1.getComponents();
        Component[] tuttiComponenti2 = jPanel2.getComponents();
        Component[] tuttiComponenti5 = jPanel5.getComponents();
        Component[] tuttiComponenti7 = jPanel7.getComponents();
        Component[] tuttiComponenti8 = jPanel8.getComponents();

        if (!abilitato.isSelected()) {
            abilitato.setText("Messaggi voce personalizzati-Disabilitati");
            abilitato.setForeground(new java.awt.Color(204, 51, 0));
            for (int i = 0; i < tuttiComponenti1.length; i++) {
                tuttiComponenti1[i].setEnabled(false);
            }
            for (int i = 0; i < tuttiComponenti2.length; i++) {
                tuttiComponenti2[i].setEnabled(false);
            }
            for (int i = 0; i < tuttiComponenti5.length; i++) {
                tuttiComponenti5[i].setEnabled(false);
            }
            for (int i = 0; i < tuttiComponenti7.length; i++) {
                tuttiComponenti7[i].setEnabled(false);
            }
            for (int i = 0; i < tuttiComponenti8.length; i++) {
                tuttiComponenti8[i].setEnabled(false);
            }
        } else {
            abilitato.setText("Messaggi voce personalizzati-Abilitati");
            abilitato.setForeground(new java.awt.Color(0, 153, 51));
            for (int i = 0; i < tuttiComponenti1.length; i++) {
                tuttiComponenti1[i].setEnabled(true);
            }
            for (int i = 0; i < tuttiComponenti2.length; i++) {
                tuttiComponenti2[i].setEnabled(true);
            }
            for (int i = 0; i < tuttiComponenti5.length; i++) {
                tuttiComponenti5[i].setEnabled(true);
            }
            for (int i = 0; i < tuttiComponenti7.length; i++) {
                tuttiComponenti7[i].setEnabled(true);
            }
            for (int i = 0; i < tuttiComponenti8.length; i++) {
                tuttiComponenti8[i].setEnabled(true);
            }

            // Re-enabling resets the dependent labels from the current configuration
            inizializzaAree(configurazioneParziale);
            inizializzaLinee(configurazioneParziale);
            // Radio lines are set up only when the configuration is not PRE30; the property
            // refresh below still runs for them.
            if (!configurazioneParziale.getVersionPRE30()) {
                inizializzaLineeRadio(configurazioneParziale);
            }

            aggiornaPropertiesAree();
            aggiornaPropertiesLinee();
            aggiornaPropertiesLineeRadio();
            aggiornaPropertiesUscite();
        }
        // Re-enabled last so that, if the checkbox sits in one of the panels above, the loops
        // never leave it unclickable.
        abilitato.setEnabled(true);
    }

    public void setKappaM(boolean val) {
        this.KappaM = val;
    }

    public boolean getKappaM() {
        return this.KappaM;
    }

    /**
     * Builds the shared list of outputs that are manual or have event type 26, and loads it into
     * all eight combos.
     */
    private void inizializzaUscite(GlobalConfiguration configurazione) {
        int numero = 0;

        // Counting pass. It must apply the same test as the filling pass below, because it sizes
        // the arrays that pass fills.
        for (int i = 0; i < configurazione.espansioniUscite.length; i++) {
            for (int j = 0; j < configurazione.getNumeroIngressiPerEspansione(); j++) {
                if (configurazioneParziale.espansioniUscite[i].uscite[j].getAttivazioneManuale() || configurazione.espansioniUscite[i].uscite[j].getTipoEvento() == 26) {
                    numero++;
                }
            }
        }
        if (numero > 0) {
            // One extra slot for the entry at index 0.
            usciteConfigurate = new String[numero + 1];
            numeriUsciteConfigurate = new String[numero + 1];

            usciteConfigurate[0] = "DISABILITATO";
            numeriUsciteConfigurate[0] = "0";
            // Filling restarts at 1 so that index 0 keeps the sentinel.
            numero = 1;

            for (int i = 0; i < configurazione.espansioniUscite.length; i++) {
                for (int j = 0; j < configurazione.getNumeroIngressiPerEspansione(); j++) {
                    if (configurazioneParziale.espansioniUscite[i].uscite[j].getAttivazioneManuale() || configurazione.espansioniUscite[i].uscite[j].getTipoEvento() == 26) {
                        // Output numbers count eight per expansion starting from 1, e.g. expansion
                        // i = 1, output j = 2 gives 8*1 + 3 = 11.
                        numeriUsciteConfigurate[numero] = Integer.toString(8 * i + (j + 1));
                        // Displayed text is "number - name"; numeriUsciteConfigurate keeps the
                        // bare number at the same index.
                        usciteConfigurate[numero] = numeriUsciteConfigurate[numero] + " - " + configurazione.espansioniUscite[i].uscite[j].getNome();
                        numero++;
                    }
                }
            }
        } else {
            // With no qualifying output both arrays hold a single index-0 entry, so every combo
            // shows only this text.
            usciteConfigurate = new String[]{"Nessuna uscita su COMANDO MANUALE"};
            numeriUsciteConfigurate = new String[]{"0"};
        }
        // Each combo gets its own model built over the same array.
        uscita1combo.setModel(new javax.swing.DefaultComboBoxModel<String>(usciteConfigurate));
        uscita2combo.setModel(new javax.swing.DefaultComboBoxModel<String>(usciteConfigurate));
        uscita3combo.setModel(new javax.swing.DefaultComboBoxModel<String>(usciteConfigurate));
        uscita4combo.setModel(new javax.swing.DefaultComboBoxModel<String>(usciteConfigurate));
        uscita5combo.setModel(new javax.swing.DefaultComboBoxModel<String>(usciteConfigurate));
        uscita6combo.setModel(new javax.swing.DefaultComboBoxModel<String>(usciteConfigurate));
        uscita7combo.setModel(new javax.swing.DefaultComboBoxModel<String>(usciteConfigurate));
        uscita8combo.setModel(new javax.swing.DefaultComboBoxModel<String>(usciteConfigurate));
    }

    /**
     * When KappaM is set the word list comes from parole_KappaM, which must already be assigned or
     * parole ends up null.
     */
    private void inizializzaParole(GlobalConfiguration configurazione) {
        if (KappaM) {
            parole = parole_KappaM;
        } else {
            parole = configurazione.getParole();
        }
    }

    /**
     * Returns the index of the first case-insensitive match in parole, or -1 when there is none.
     * parole must be initialised and valore must not be null.
     */
    private int trovaIndice(String valore) {
        int risultato = -1, cont = 0;
        boolean trovato = false;

        while (!trovato && cont < parole.length) {
            if (valore.equalsIgnoreCase(parole[cont])) {
                trovato = true;
                risultato = cont;
            } else {
                cont++;
            }
        }

        return risultato;
    }

    /**
     * Always reports success.
     */
    public boolean controllaProgrammazione() {
        boolean esito = true;
        return esito;
    }

    /**
     * "Selezionare" is the placeholder for a label with no word chosen. P2 is enabled only when P1
     * has a word and is itself enabled.
     */
    private void P1A1PropertyChange(java.beans.PropertyChangeEvent evt) {
        P2A1.setEnabled(((!P1A1.getText().equalsIgnoreCase("Selezionare")) && P1A1.isEnabled()));
        // A cleared P1 disables the rest of the chain directly, and the cascade below disables it
        // again.
        if (P1A1.getText().equalsIgnoreCase("Selezionare")) {
            P3A1.setEnabled(false);
            P4A1.setEnabled(false);
        }
        // Cascades so that P3 and P4 are re-evaluated from the new P2 state.
        P2A1PropertyChange(null);
    }

    /**
     * P3 follows P2; if P3 becomes unusable, P4 is disabled too before it is re-evaluated.
     */
    private void P2A1PropertyChange(java.beans.PropertyChangeEvent evt) {
        boolean verifica = ((!P2A1.getText().equalsIgnoreCase("Selezionare")) && P2A1.isEnabled());
        P3A1.setEnabled(verifica);
        if (!verifica) {
            P4A1.setEnabled(false);
        }
        P3A1PropertyChange(null);
    }

    /**
     * Last link: P4 is usable only when P3 has a word and is enabled.
     */
    private void P3A1PropertyChange(java.beans.PropertyChangeEvent evt) {
        boolean verifica = ((!P3A1.getText().equalsIgnoreCase("Selezionare")) && P3A1.isEnabled());
        P4A1.setEnabled(verifica);
    }

    private void P1A2PropertyChange(java.beans.PropertyChangeEvent evt) {
        P2A2.setEnabled(((!P1A2.getText().equalsIgnoreCase("Selezionare")) && P1A2.isEnabled()));
        if (P1A2.getText().equalsIgnoreCase("Selezionare")) {
            P3A2.setEnabled(false);
            P4A2.setEnabled(false);
        }
        P2A2PropertyChange(null);
    }

    private void P2A2PropertyChange(java.beans.PropertyChangeEvent evt) {
        boolean verifica = ((!P2A2.getText().equalsIgnoreCase("Selezionare")) && P2A2.isEnabled());
        P3A2.setEnabled(verifica);
        if (!verifica) {
            P4A2.setEnabled(false);
        }
        P3A2PropertyChange(null);
    }

    private void P3A2PropertyChange(java.beans.PropertyChangeEvent evt) {
        boolean verifica = ((!P3A2.getText().equalsIgnoreCase("Selezionare")) && P3A2.isEnabled());
        P4A2.setEnabled(verifica);
    }

    private void P1A3PropertyChange(java.beans.PropertyChangeEvent evt) {
        P2A3.setEnabled(((!P1A3.getText().equalsIgnoreCase("Selezionare")) && P1A3.isEnabled()));
        if (P1A3.getText().equalsIgnoreCase("Selezionare")) {
            P3A3.setEnabled(false);
            P4A3.setEnabled(false);
        }
        P2A3PropertyChange(null);
    }

    private void P2A3PropertyChange(java.beans.PropertyChangeEvent evt) {
        boolean verifica = ((!P2A3.getText().equalsIgnoreCase("Selezionare")) && P2A3.isEnabled());
        P3A3.setEnabled(verifica);
        if (!verifica) {
            P4A3.setEnabled(false);
        }
        P3A3PropertyChange(null);
    }

    private void P3A3PropertyChange(java.beans.PropertyChangeEvent evt) {
        boolean verifica = ((!P3A3.getText().equalsIgnoreCase("Selezionare")) && P3A3.isEnabled());
        P4A3.setEnabled(verifica);
    }

    private void P1A4PropertyChange(java.beans.PropertyChangeEvent evt) {
        P2A4.setEnabled(((!P1A4.getText().equalsIgnoreCase("Selezionare")) && P1A4.isEnabled()));
        if (P1A4.getText().equalsIgnoreCase("Selezionare")) {
            P3A4.setEnabled(false);
            P4A4.setEnabled(false);
        }
        P2A4PropertyChange(null);
    }

    private void P2A4PropertyChange(java.beans.PropertyChangeEvent evt) {
        boolean verifica = ((!P2A4.getText().equalsIgnoreCase("Selezionare")) && P2A4.isEnabled());
        P3A4.setEnabled(verifica);
        if (!verifica) {
            P4A4.setEnabled(false);
        }
        P3A4PropertyChange(null);
    }

    private void P3A4PropertyChange(java.beans.PropertyChangeEvent evt) {
        boolean verifica = ((!P3A4.getText().equalsIgnoreCase("Selezionare")) && P3A4.isEnabled());
        P4A4.setEnabled(verifica);
    }

    private void P1A5PropertyChange(java.beans.PropertyChangeEvent evt) {
        P2A5.setEnabled(((!P1A5.getText().equalsIgnoreCase("Selezionare")) && P1A5.isEnabled()));
        if (P1A5.getText().equalsIgnoreCase("Selezionare")) {
            P3A5.setEnabled(false);
            P4A5.setEnabled(false);
        }
        P2A5PropertyChange(null);
    }

    private void P1A6PropertyChange(java.beans.PropertyChangeEvent evt) {
        P2A6.setEnabled(((!P1A6.getText().equalsIgnoreCase("Selezionare")) && P1A6.isEnabled()));
        if (P1A6.getText().equalsIgnoreCase("Selezionare")) {
            P3A6.setEnabled(false);
            P4A6.setEnabled(false);
        }
        P2A6PropertyChange(null);
    }

    private void P1A7PropertyChange(java.beans.PropertyChangeEvent evt) {
        P2A7.setEnabled(((!P1A7.getText().equalsIgnoreCase("Selezionare")) && P1A7.isEnabled()));
        if (P1A7.getText().equalsIgnoreCase("Selezionare")) {
            P3A7.setEnabled(false);
            P4A7.setEnabled(false);
        }
        P2A7PropertyChange(null);
    }

    private void P1A8PropertyChange(java.beans.PropertyChangeEvent evt) {
        P2A8.setEnabled(((!P1A8.getText().equalsIgnoreCase("Selezionare")) && P1A8.isEnabled()));
        if (P1A8.getText().equalsIgnoreCase("Selezionare")) {
            P3A8.setEnabled(false);
            P4A8.setEnabled(false);
        }
        P2A8PropertyChange(null);
    }

    private void P1A9PropertyChange(java.beans.PropertyChangeEvent evt) {
        P2A9.setEnabled(((!P1A9.getText().equalsIgnoreCase("Selezionare")) && P1A9.isEnabled()));
        if (P1A9.getText().equalsIgnoreCase("Selezionare")) {
            P3A9.setEnabled(false);
            P4A9.setEnabled(false);
        }
        P2A9PropertyChange(null);
    }

    private void P1A10PropertyChange(java.beans.PropertyChangeEvent evt) {
        P2A10.setEnabled(((!P1A10.getText().equalsIgnoreCase("Selezionare")) && P1A10.isEnabled()));
        if (P1A10.getText().equalsIgnoreCase("Selezionare")) {
            P3A10.setEnabled(false);
            P4A10.setEnabled(false);
        }
        P2A10PropertyChange(null);
    }

    private void P1A11PropertyChange(java.beans.PropertyChangeEvent evt) {
        P2A11.setEnabled(((!P1A11.getText().equalsIgnoreCase("Selezionare")) && P1A11.isEnabled()));
        if (P1A11.getText().equalsIgnoreCase("Selezionare")) {
            P3A11.setEnabled(false);
            P4A11.setEnabled(false);
        }
        P2A11PropertyChange(null);
    }

    private void P1A12PropertyChange(java.beans.PropertyChangeEvent evt) {
        P2A12.setEnabled(((!P1A12.getText().equalsIgnoreCase("Selezionare")) && P1A12.isEnabled()));
        if (P1A12.getText().equalsIgnoreCase("Selezionare")) {
            P3A12.setEnabled(false);
            P4A12.setEnabled(false);
        }
        P2A12PropertyChange(null);
    }

    private void P1A13PropertyChange(java.beans.PropertyChangeEvent evt) {
        P2A13.setEnabled(((!P1A13.getText().equalsIgnoreCase("Selezionare")) && P1A13.isEnabled()));
        if (P1A13.getText().equalsIgnoreCase("Selezionare")) {
            P3A13.setEnabled(false);
            P4A13.setEnabled(false);
        }
        P2A13PropertyChange(null);
    }

}
