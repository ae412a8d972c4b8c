/*
 * Builds a modal dialog for picking one word. inizializzaVocabolario reads either the
 * configuration's words or a separately supplied list and creates one checkbox per entry, all in a
 * shared ButtonGroup. Usable words are laid out alphabetically in columns under letter headings,
 * and registered entries go in a second panel beside editable memo fields. Picking a box stores
 * its index for getSelection and notifies the ActionListeners with command SELEZIONATO. Callers
 * set the list mode, alternative words and memo map before calling inizializzaVocabolario, because
 * it reads them once while building.
 */
package veltaro;

import applicazione.GlobalConfiguration;

import java.awt.Color;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;

import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.GroupLayout;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.EventListenerList;

public class Popup extends JDialog {

    /**
     * ActionListeners notified by fireActionEvent each time a checkbox becomes selected.
     */
    EventListenerList listeners;
    /**
     * Name index of the last selected checkbox; it is 0 both at start and when the clearing box is
     * picked.
     */
    private int selezione;
    private boolean KappaM;
    private String[] parole_KappaM;
    /**
     * Memo texts for registered entries, keyed by Integer ordinal of the entry among registered
     * ones in sorted order (1 for the first). They are read when the fields are built and written
     * when a field loses focus.
     */
    private LinkedHashMap proMemoria_Registrati;
    /**
     * One checkbox per word slot, with each box's name set to its slot index; slot 0 holds the
     * clearing box.
     */
    private JCheckBox[] vocabolario;
    private GlobalConfiguration configurazioneParziale;


    public Popup(GlobalConfiguration configurazione, boolean kappaM) {

        super();
        // Must run first, because it creates buttonGroup1, which every checkbox is later added to.
        initComponents();
        // KappaM starts from the constructor argument. setParole_KappaM must be called before
        // inizializzaVocabolario to use the alternative list.
        KappaM = kappaM;
        configurazioneParziale = configurazione;
        this.getContentPane().setBackground(Color.WHITE);
        // 0 is also the name of the clearing checkbox, so a fresh dialog reads as "nothing
        // chosen".
        setSelection(0);
        listeners = new EventListenerList();
        proMemoria_Registrati = new LinkedHashMap();

    }

    /**
     * Builds the whole dialog content in one pass and ends with pack, so it is meant to be called
     * once after the setters.
     */
    public void inizializzaVocabolario() {

        String[] paroleTemp;

        char[] alfabeto = configurazioneParziale.getAlfabeto();
        int nn;
        int count;
        int count_alfabeto;
        int righe = 0;
        ArrayList<String> Alfabeto = new ArrayList<String>();

        // righe is the number of rows per column in the word panel and in the registrations grid.
        if (KappaM) {
            paroleTemp = parole_KappaM;
            righe = 28;

        } else {
            // parole presenti nella configurazione normale
            paroleTemp = configurazioneParziale.getParole();
            righe = 19;

        }

        vocabolario = new JCheckBox[paroleTemp.length];
        count = 0;

        // conta le parole impostate e le lettere iniziali distinte
        for (int j = 0; j < paroleTemp.length; j++) {

            // A word counts only if it contains neither marker, checked in upper case so any
            // casing of the markers is excluded.
            final boolean gg = ((!paroleTemp[j].toUpperCase().contains("NON IMPOSTATO")) & (!paroleTemp[j].toUpperCase().contains("REGISTRATO")));
            if (gg) {
                count++;
                // The first character is compared with the upper-case form of each alphabet
                // letter, so only upper-case initials are found. Each new initial adds one slot
                // for its heading label.
                for (nn = 0; nn < alfabeto.length; nn++) {
                    if (paroleTemp[j].charAt(0) == Character.toUpperCase(alfabeto[nn]))
                    {
                        if (!Alfabeto.contains(String.valueOf(alfabeto[nn])))
                        {
                            Alfabeto.add(String.valueOf(alfabeto[nn]));
                            count++;
                        }
                        break;
                    }
                }
            }
        }

        // Ceiling of (count + 1) / righe, where the +1 is the clearing box. Example: 30 words with
        // 10 initials gives count 40, 41 / 19 = 2 remainder 3, so 3 columns.
        int column = (count + 1) / righe;
        if ((count + 1) % righe != 0)
            column++;

        // Setting the layout on the dialog replaces the GroupLayout installed by initComponents.
        this.setLayout(new GridBagLayout());
        JPanel panelSx = new JPanel();
        GridLayout layoutGraficaSx = new GridLayout(0, column);
        panelSx.setLayout(layoutGraficaSx);

        JPanel panelDx = new JPanel();
        BoxLayout bl1 = new BoxLayout(panelDx, BoxLayout.Y_AXIS);
        panelDx.setLayout(bl1);


        GridBagConstraints gbc = new GridBagConstraints();

        gbc.gridx = 0;
        gbc.gridy = 0;
        this.add(panelSx, gbc);

        GridBagConstraints gbc1 = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 1;
        this.add(panelDx, gbc1);

        JPanel labels[] = new JPanel[column];

        boolean aggiungi = true;

        // Slot 0 is overwritten with the clearing box, so paroleTemp[0] never gets a checkbox of
        // its own.
        vocabolario[0] = new JCheckBox("ANNULLA SELEZIONE");
        vocabolario[0].setFont(new java.awt.Font("Arial", Font.BOLD, 11));
        vocabolario[0].setOpaque(false);
        vocabolario[0].setName(Integer.toString(0));
        buttonGroup1.add(vocabolario[0]);
        vocabolario[0].setVisible(true);

        vocabolario[0].addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                vocabolarioItemStateChanged(evt);
            }
        });

        System.out.println("LUNGHEZZA vocabolario" + vocabolario.length);
        // This loop only creates boxes named by their slot. Placement happens below, after
        // sorting, by matching text.
        for (int i = 1; i < vocabolario.length; i++) {
            vocabolario[i] = new JCheckBox(paroleTemp[i]);
            vocabolario[i].setFont(new java.awt.Font("Arial", Font.PLAIN, 12));
            vocabolario[i].setForeground(new java.awt.Color(0, 0, 0));
            vocabolario[i].setOpaque(true);
            vocabolario[i].setBackground(new java.awt.Color(230, 230, 0));
            vocabolario[i].setName(Integer.toString(i));

            // This test is case-sensitive, unlike the upper-case marker checks above.
            if (vocabolario[i].getText().contains("Registrato")) {
                vocabolario[i].setForeground(new java.awt.Color(255, 0, 0));

            }

            vocabolario[i].addItemListener(new java.awt.event.ItemListener() {
                public void itemStateChanged(java.awt.event.ItemEvent evt) {
                    vocabolarioItemStateChanged(evt);
                }
            });


        }

        String vocaboli[];
        if (KappaM)
        {
                // The two buffers are sized for exactly twenty entries containing REGISTRATO. The
                // others are sorted and placed first, and the twenty follow in their original
                // order.
                String[] vocaboli_temp = new String[paroleTemp.length-20];
                String[] vocaboli_temp1 = new String[20];
                int jj=0;
                int j1=0;
                for (int j=0;j<paroleTemp.length;j++)
                {
                    if (!paroleTemp[j].toUpperCase().contains("REGISTRATO"))
                    {
                        vocaboli_temp[j1]=paroleTemp[j];
                        j1++;
                    }
                    else
                    {
                        vocaboli_temp1[jj]=paroleTemp[j];
                        jj++;
                    }
                }
                Arrays.sort(vocaboli_temp);
                vocaboli = new String[paroleTemp.length];

                for (int j=0;j<vocaboli_temp.length;j++)
                {
                    vocaboli[j]=vocaboli_temp[j];
                }

                for (int j=vocaboli_temp.length;j<vocaboli_temp.length+20;j++)
                {
                    vocaboli[j]=vocaboli_temp1[j-vocaboli_temp.length];
                }

        }
        else
        {
             // A copy is sorted so paroleTemp keeps slot order for the text matching below.
             vocaboli = new String[paroleTemp.length];

            for (int j = 0; j < vocaboli.length; j++) {

                vocaboli[j] = paroleTemp[j];

            }
            Arrays.sort(vocaboli);

        }

        Object[] alf = Alfabeto.toArray();
        // Sorting the initials puts headings in the same order as the sorted words, so one forward
        // index into alf is enough.
        Arrays.sort(alf);
        int gridx = 0;
        // gridy starts at 1 because the clearing box already fills the first row of column 0.
        int gridy = 1;
        count_alfabeto = 0;

        for (int c = 0; c < column; c++) {
            labels[c] = new JPanel();
            BoxLayout bl = new BoxLayout(labels[c], BoxLayout.Y_AXIS);
            labels[c].setLayout(bl);
        }

        labels[gridx].add(vocabolario[0]);
        for (int i = 0; i < vocaboli.length; i++) {
            final boolean b1 = !vocaboli[i].equalsIgnoreCase("NON IMPOSTATO");
            final boolean b2 = !vocaboli[i].contains("Registrato");
            aggiungi = (b1 & b2);
            if (aggiungi) {
                // Boxes are found by case-insensitive text, not by index, because sorting has
                // separated word order from slot order.
                for (int j = 0; j < vocabolario.length; j++) {
                    if (vocabolario[j].getText().equalsIgnoreCase(vocaboli[i])) {
                        buttonGroup1.add(vocabolario[j]);
                        vocabolario[j].setVisible(true);

                        final boolean b11 = count_alfabeto < alf.length;
                        // A heading is added only when the word's first character equals the next
                        // unused initial. Example: with initials A, C, the first A-word adds " A",
                        // then the first C-word adds " C", and later A-words add nothing.
                        if (b11 && vocaboli[i].substring(0, 1).equals(alf[count_alfabeto].toString().toUpperCase())) {
                            JLabel lettera = new JLabel(" " + alf[count_alfabeto].toString().toUpperCase());
                            lettera.setFont(new java.awt.Font("Arial", Font.BOLD, 19));
                            lettera.setForeground(new java.awt.Color(0, 0, 0));


                            count_alfabeto++;
                            labels[gridx].add(lettera);
                            gridy++;

                            // A heading takes a row too, so it can push the column break just like
                            // a word.
                            if (gridy >= righe) {
                                gridy = 0;
                                gridx++;
                            }
                        }

                        labels[gridx].add(vocabolario[j]);
                        gridy++;
                        if (gridy >= righe) {
                            gridy = 0;
                            gridx++;
                        }

                    }
                }
            }
        }

        //    trova righe con campi registrati

        panelDx.setLayout(new GridLayout(righe, 0));
        gridy = 0;
        gridx++;
        final JPanel contenitore1 = new JPanel();
        contenitore1.setLayout(new GridBagLayout());
        JLabel lettera = new JLabel(" REGISTRAZIONI");
        lettera.setFont(new java.awt.Font("Arial", Font.BOLD, 12));
        lettera.setForeground(new java.awt.Color(255, 0, 0));
        GridBagConstraints gbca = new GridBagConstraints();
        gbca.gridx = 0;
        gbca.gridy = 0;
        gbca.anchor = GridBagConstraints.CENTER;
        contenitore1.add(lettera, gbca);

        panelDx.add(contenitore1);

        int conta_reg = 0;
        for (int i = 0; i < vocaboli.length; i++) {

            // Only entries containing "Registrato" are listed here; the same text check excluded
            // them from the columns above.
            aggiungi = (vocaboli[i].contains("Registrato"));
            final JPanel contenitore = new JPanel();
            contenitore.setLayout(new GridBagLayout());
            if (aggiungi) {
                // The ordinal counts matched registered entries in sorted order and serves as the
                // memo-map key and placeholder number.
                conta_reg++;
                for (int j = 0; j < vocabolario.length; j++) {
                    if (vocabolario[j].getText().equalsIgnoreCase(vocaboli[i])) {
                        buttonGroup1.add(vocabolario[j]);
                        vocabolario[j].setVisible(true);
                        contenitore.add(vocabolario[j]);
                        final JLabel space;
                        // The spacer is painted in the panel's background colour, so it only takes
                        // up width. One-digit ordinals get an extra invisible "0".
                        if (conta_reg < 10) {
                            space = new JLabel("0 ");
                        } else {
                            space = new JLabel(" ");
                        }
                        space.setForeground(contenitore.getBackground());

                        contenitore.add(space);

                        String txt = "";
                        try {
                            // Looks the memo up with an Integer key, matching the keys put by
                            // focusLost. A missing key gives null from get.
                            txt = ((String) proMemoria_Registrati.get(conta_reg));
                        } catch (Exception e) {
                            txt = "";
                        }

                        final String sreg = Integer.toString(conta_reg);
                        JTextField field = new JTextField();

                        field.setText(txt);
                        field.setFont(new java.awt.Font("Arial", Font.ITALIC, 12));
                        field.setPreferredSize(new Dimension(140, 19));
                        // keyTyped caps the field at 25 characters through setLunghezzaField.
                        KeyListener keyListener = new KeyListener() {
                            public void keyPressed(KeyEvent keyEvent) {
                                printIt("Pressed", keyEvent);
                            }

                            public void keyReleased(KeyEvent keyEvent) {
                            }


                            public void keyTyped(KeyEvent keyEvent) {

                                setLunghezzaField(keyEvent, 25, field);
                            }

                            private void printIt(String title, KeyEvent keyEvent) {
                                int keyCode = keyEvent.getKeyCode();
                                String keyText = KeyEvent.getKeyText(keyCode);

                            }
                        };


                        field.addKeyListener(keyListener);
                        field.addFocusListener(new FocusListener() {
                            @Override
                            public void focusGained(FocusEvent fe) {
                                // Gaining focus clears only the placeholder, so a saved memo
                                // stays in the field.
                                if (field.getText().equals("vocabolo registrato " + sreg)) {
                                    field.setText("");
                                }
                                field.setFont(new java.awt.Font("Arial", Font.ITALIC, 12));
                                field.setForeground(new java.awt.Color(0, 0, 0));

                            }

                            @Override
                            public void focusLost(FocusEvent fe) {
                                String txt = field.getText();
                                // The text is stored before the placeholder is restored, so an
                                // emptied field is saved as an empty string rather than as the
                                // placeholder.
                                proMemoria_Registrati.put(Integer.parseInt(sreg), txt);
                                if (field.getText().isEmpty()) {
                                    field.setText("vocabolo registrato " + sreg);
                                    field.setFont(new java.awt.Font("Arial", Font.ITALIC, 12));
                                    field.setForeground(new java.awt.Color(180, 180, 180));
                                }
                            }
                        });
                        // Shows the grey placeholder when there is no saved memo for this ordinal.
                        if (field.getText().isEmpty()) {
                            field.setText("vocabolo registrato " + sreg);
                            field.setFont(new java.awt.Font("Arial", Font.ITALIC, 12));
                            field.setForeground(new java.awt.Color(180, 180, 180));
                        }
                        contenitore.add(field);
                        JLabel space1 = new JLabel("  ");

                        contenitore.add(space1);
                        panelDx.add(contenitore);

                    }
                }
            }
        }
        // Columns are added only after all boxes and headings are placed in them.
        for (int c = 0; c < column; c++) {
            panelSx.add(labels[c]);

        }
        // Packing again sizes the dialog to the content just built.
        pack();
    }

    /**
     * Filters one typed key against a length limit and a printable range, consuming the event to
     * drop the character.
     */
    public void setLunghezzaField(KeyEvent evt, int limite, JTextField target) {
        // limita il testo del campo a "limite" caratteri
        if (target.getText().length() >= limite && evt.getKeyChar() != KeyEvent.VK_BACK_SPACE) {
            // At the limit, a selection exactly limite long is cleared so the typed character
            // replaces it. A shorter selection lets the key through, since replacing it does not
            // grow the text. With no selection, the key is consumed.
            if (target.getSelectedText() != null) {
                if (target.getSelectedText().length() == limite) {
                    target.setText("");
                }
            } else {
                evt.consume();
            }
        }
        // NON POSSO PREMERE USARE I CARATTERI SPECIALI AL JTEXTFIELD
        if ((evt.getKeyChar() < 32 || evt.getKeyChar() > 127)
                && evt.getKeyChar() != KeyEvent.VK_BACK_SPACE) {
            System.out.println("IGNORO CARATTERE");
            evt.consume();
        }
    }

    /**
     * Runs for every checkbox, including the clearing box, and turns a selection into a stored
     * index plus an event.
     */
    private void vocabolarioItemStateChanged(java.awt.event.ItemEvent evt) {

        try {

            if (evt != null) {

                JCheckBox source = (JCheckBox) evt.getSource();


                // ButtonGroup also fires a deselect event for the previously chosen box, which is
                // ignored here.
                if (source.isSelected() == true) {
                    // l'indice della parola e' il nome del JCheckBox
                    int numeroParola = Integer.parseInt(source.getName());

                    System.out.println("NUMERO PAROLA: " + numeroParola);
                    System.out.println("NAME SOURCE: " + source.getName());
                    System.out.println("TESTO: " + source.getText());
                    setSelection(numeroParola);

                    // Listeners read the choice through getSelection, because the event carries
                    // only the command SELEZIONATO.
                    fireActionEvent(new ActionEvent(this, 0, "SELEZIONATO"));

                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void setKappaM(boolean val) {
        KappaM = val;
    }

    public boolean getKappaM() {
        return (KappaM);
    }

    public void setParole_KappaM(String[] par) {
        parole_KappaM = par;
    }

    public void set_proMemoria_Registrati(LinkedHashMap par) {
        proMemoria_Registrati = par;
    }

    public LinkedHashMap get_proMemoria_Registrati() {
        return (proMemoria_Registrati);
    }

    private void setSelection(int nuovoValore) {
        this.selezione = nuovoValore;
    }

    public int getSelection() {
        return this.selezione;
    }

    public void addActionListener(ActionListener listener) {
        listeners.add(ActionListener.class, listener);
    }

    public void removeActionListener(ActionListener listener) {
        if (listeners != null) {
            listeners.remove(ActionListener.class, listener);
        }
    }

    private void fireActionEvent(ActionEvent evt) {
        Object[] listenerList = listeners.getListeners(ActionListener.class);
        // Walks the listener array from its end, so the most recently added listener runs first.
        for (int i = listenerList.length - 1; i >= 0; i--) {
            ((ActionListener) listenerList[i]).actionPerformed(evt);
        }
    }

    private ButtonGroup buttonGroup1;

    /**
     * Sets up the empty modal dialog and the button group. The content layout is later replaced by
     * inizializzaVocabolario.
     */
    private void initComponents() {

        buttonGroup1 = new ButtonGroup();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setAlwaysOnTop(true);
        // Application-modal, so while shown the dialog blocks input to the application's other
        // windows.
        setModalityType(java.awt.Dialog.ModalityType.APPLICATION_MODAL);
        setName("aboutBox"); // NOI18N
        setResizable(false);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGap(0, 0, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGap(0, 0, Short.MAX_VALUE)
        );

        pack();
    }

}
