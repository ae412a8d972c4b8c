package veltaro;

import applicazione.GlobalConfiguration;

import javax.swing.JCheckBox;
import javax.swing.JLabel;

/**
 * Pannello delle aree associate a un numero telefonico per una scheda di avvisi (ALLARME, GUASTI,
 * RAPINA, SOCCORSO, inserimento, disinserimento). Per ogni area mostra il nome, una casella per
 * l'SMS e una per la chiamata; nelle schede di inserimento e disinserimento anche la casella della
 * fascia oraria.
 * 
 * @see ParametriNumeroTelefonico
 */
public class PannelloAree extends javax.swing.JPanel {
    /**
     * The area arrays of datiNumeriTelefonici are 16 long, one flag per area, so one row is built
     * for each of them and only the rows of the configured areas are shown.
     */
    private static final int NUMERO_RIGHE = 16;
    private int numeroAree;
    /**
     * These hold the arrays handed over by the set methods until aggiorna* copies them into the
     * boxes. The get methods never return them: resetDefault gives several area fields the same
     * array, so a fresh array is always built from the boxes.
     */
    private boolean[] areeSMS;
    private boolean[] areeChiamata;
    private boolean[] areeInsFascia;
    private boolean[] areeDisFascia;
    private boolean stato;
    private boolean[] areeAttive;
    private JLabel[] nomeArea;
    private JCheckBox[] SMSArea;
    private JCheckBox[] chiamataArea;
    private JCheckBox[] fasciaArea;

    /**
     * Costruisce il pannello delle aree di un numero telefonico
     * 
     * @param configurazione
     *            parametri configurazione periferica
     */
    public PannelloAree(GlobalConfiguration configurazione) {
        initComponents();
        // The viewport is transparent too, so the tab background shows behind the rows.
        jScrollPane1.getViewport().setOpaque(false);
        areeSMS = new boolean[NUMERO_RIGHE];
        areeChiamata = new boolean[NUMERO_RIGHE];
        areeInsFascia = new boolean[NUMERO_RIGHE];
        areeDisFascia = new boolean[NUMERO_RIGHE];
        areeAttive = new boolean[NUMERO_RIGHE];
        stato = false;
        costruisciRighe();
        // The fascia column stays hidden until one of the fascia initialisers runs.
        impostaAree(configurazione, false);
    }

    /**
     * Builds one row per possible area under the column headers of areePanel.
     */
    private void costruisciRighe() {
        nomeArea = new JLabel[NUMERO_RIGHE];
        SMSArea = new JCheckBox[NUMERO_RIGHE];
        chiamataArea = new JCheckBox[NUMERO_RIGHE];
        fasciaArea = new JCheckBox[NUMERO_RIGHE];
        for (int i = 0; i < NUMERO_RIGHE; i++) {
            nomeArea[i] = new JLabel("Area " + (i + 1));
            nomeArea[i].setName("nomeArea" + (i + 1)); // NOI18N
            SMSArea[i] = new JCheckBox();
            SMSArea[i].setName("SMSArea" + (i + 1)); // NOI18N
            SMSArea[i].setOpaque(false);
            chiamataArea[i] = new JCheckBox();
            chiamataArea[i].setName("chiamataArea" + (i + 1)); // NOI18N
            chiamataArea[i].setOpaque(false);
            fasciaArea[i] = new JCheckBox();
            fasciaArea[i].setName("fasciaArea" + (i + 1)); // NOI18N
            fasciaArea[i].setOpaque(false);

            java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = i + 1;
            gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
            gridBagConstraints.insets = new java.awt.Insets(2, 10, 2, 20);
            areePanel.add(nomeArea[i], gridBagConstraints);
            gridBagConstraints = new java.awt.GridBagConstraints();
            gridBagConstraints.gridx = 1;
            gridBagConstraints.gridy = i + 1;
            areePanel.add(SMSArea[i], gridBagConstraints);
            gridBagConstraints = new java.awt.GridBagConstraints();
            gridBagConstraints.gridx = 2;
            gridBagConstraints.gridy = i + 1;
            areePanel.add(chiamataArea[i], gridBagConstraints);
            gridBagConstraints = new java.awt.GridBagConstraints();
            gridBagConstraints.gridx = 3;
            gridBagConstraints.gridy = i + 1;
            areePanel.add(fasciaArea[i], gridBagConstraints);
        }
        // The filler sits in its own column and row and takes the spare space, so the rows stay
        // packed at the top left.
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = NUMERO_RIGHE + 1;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        areePanel.add(new javax.swing.Box.Filler(new java.awt.Dimension(0, 0), new java.awt.Dimension(0, 0),
                new java.awt.Dimension(0, 0)), gridBagConstraints);
    }

    /**
     * Names, shows and enables the rows from the configured areas. The selection of the boxes is
     * left as it is.
     */
    private void impostaAree(GlobalConfiguration configurazione, boolean conFascia) {
        numeroAree = Math.min(configurazione.aree.length, NUMERO_RIGHE);
        fasciaLabel.setVisible(conFascia);
        for (int i = 0; i < NUMERO_RIGHE; i++) {
            boolean visibile = i < numeroAree;
            nomeArea[i].setVisible(visibile);
            SMSArea[i].setVisible(visibile);
            chiamataArea[i].setVisible(visibile);
            fasciaArea[i].setVisible(visibile && conFascia);
            if (visibile) {
                nomeArea[i].setText(configurazione.aree[i].getNomeArea());
                areeAttive[i] = configurazione.aree[i].getStatus();
            } else {
                areeAttive[i] = false;
            }
        }
        abilitazioneItem(stato);
        areePanel.revalidate();
        areePanel.repaint();
    }

    /**
     * Inizializza le aree per una scheda di avvisi
     * 
     * @param configurazione
     *            parametri configurazione periferica
     * @param tab
     *            scheda di avvisi (ALLARME, GUASTI, RAPINA, SOCCORSO)
     * @param abilitato
     *            stato del numero telefonico
     */
    public void inizializzaAree(GlobalConfiguration configurazione, String tab, boolean abilitato) {
        stato = abilitato;
        titoloLabel.setText("Aree per gli avvisi di " + tab);
        impostaAree(configurazione, false);
    }

    /**
     * Inizializza le aree per gli avvisi di inserimento, con la fascia oraria
     * 
     * @param configurazione
     *            parametri configurazione periferica
     * @param abilitato
     *            stato del numero telefonico
     */
    public void inizializzaAreeFasciaIns(GlobalConfiguration configurazione, boolean abilitato) {
        stato = abilitato;
        titoloLabel.setText("Aree per gli avvisi di INSERIMENTO");
        impostaAree(configurazione, true);
    }

    /**
     * Inizializza le aree per gli avvisi di disinserimento, con la fascia oraria
     * 
     * @param configurazione
     *            parametri configurazione periferica
     * @param abilitato
     *            stato del numero telefonico
     */
    public void inizializzaAreeFasciaDis(GlobalConfiguration configurazione, boolean abilitato) {
        stato = abilitato;
        titoloLabel.setText("Aree per gli avvisi di DISINSERIMENTO");
        impostaAree(configurazione, true);
    }

    /**
     * Abilita o disabilita le caselle delle aree; quelle delle aree disattivate restano disabilitate
     * 
     * @param abilitato
     *            stato del numero telefonico
     */
    public void abilitazioneItem(boolean abilitato) {
        stato = abilitato;
        for (int i = 0; i < NUMERO_RIGHE; i++) {
            boolean attiva = abilitato && areeAttive[i];
            nomeArea[i].setEnabled(attiva);
            SMSArea[i].setEnabled(attiva);
            chiamataArea[i].setEnabled(attiva);
            fasciaArea[i].setEnabled(attiva);
        }
        titoloLabel.setEnabled(abilitato);
        nomeAreaLabel.setEnabled(abilitato);
        SMSLabel.setEnabled(abilitato);
        chiamataLabel.setEnabled(abilitato);
        fasciaLabel.setEnabled(abilitato);
    }

    public void setAreeSMS(boolean[] aree) {
        areeSMS = aree;
    }

    public void setAreeChiamata(boolean[] aree) {
        areeChiamata = aree;
    }

    public void setAreeFasciaIns(boolean[] aree) {
        areeInsFascia = aree;
    }

    public void setAreeFasciaDis(boolean[] aree) {
        areeDisFascia = aree;
    }

    /**
     * Riporta nelle caselle le aree SMS e chiamata impostate
     */
    public void aggiornaAree() {
        aggiornaCaselle(SMSArea, areeSMS);
        aggiornaCaselle(chiamataArea, areeChiamata);
    }

    /**
     * Riporta nelle caselle le aree SMS, chiamata e fascia di inserimento impostate
     */
    public void aggiornaAreeInsFascia() {
        aggiornaAree();
        aggiornaCaselle(fasciaArea, areeInsFascia);
    }

    /**
     * Riporta nelle caselle le aree SMS, chiamata e fascia di disinserimento impostate
     */
    public void aggiornaAreeDisFascia() {
        aggiornaAree();
        aggiornaCaselle(fasciaArea, areeDisFascia);
    }

    private void aggiornaCaselle(JCheckBox[] caselle, boolean[] aree) {
        // An array shorter than the rows leaves the remaining boxes unselected.
        for (int i = 0; i < caselle.length; i++) {
            caselle[i].setSelected(aree != null && i < aree.length && aree[i]);
        }
    }

    /**
     * @return aree con avviso SMS, una per area
     */
    public boolean[] getAreeSMS() {
        return leggiCaselle(SMSArea);
    }

    /**
     * @return aree con avviso di chiamata, una per area
     */
    public boolean[] getAreeChiamata() {
        return leggiCaselle(chiamataArea);
    }

    /**
     * @return aree con fascia oraria di inserimento, una per area
     */
    public boolean[] getAreeInsFascia() {
        return leggiCaselle(fasciaArea);
    }

    /**
     * @return aree con fascia oraria di disinserimento, una per area
     */
    public boolean[] getAreeDisFascia() {
        return leggiCaselle(fasciaArea);
    }

    private boolean[] leggiCaselle(JCheckBox[] caselle) {
        // Hidden rows keep what aggiorna* loaded, so the flags of areas beyond the configured
        // count are written back unchanged.
        boolean[] aree = new boolean[caselle.length];
        for (int i = 0; i < caselle.length; i++) {
            aree[i] = caselle[i].isSelected();
        }
        return aree;
    }

    /**
     * This method is called from within the constructor to initialize the form. WARNING: Do NOT modify this code. The content
     * of this method is always regenerated by the Form Editor.
     */
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {
        java.awt.GridBagConstraints gridBagConstraints;

        titoloLabel = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        areePanel = new javax.swing.JPanel();
        nomeAreaLabel = new javax.swing.JLabel();
        SMSLabel = new javax.swing.JLabel();
        chiamataLabel = new javax.swing.JLabel();
        fasciaLabel = new javax.swing.JLabel();

        setName("Form"); // NOI18N
        setOpaque(false);
        setLayout(new java.awt.BorderLayout());

        titoloLabel.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        titoloLabel.setForeground(new java.awt.Color(0, 51, 153));
        titoloLabel.setText("Aree");
        titoloLabel.setBorder(javax.swing.BorderFactory.createEmptyBorder(5, 10, 5, 10));
        titoloLabel.setName("titoloLabel"); // NOI18N
        add(titoloLabel, java.awt.BorderLayout.NORTH);

        jScrollPane1.setBorder(null);
        jScrollPane1.setName("jScrollPane1"); // NOI18N
        jScrollPane1.setOpaque(false);

        areePanel.setName("areePanel"); // NOI18N
        areePanel.setOpaque(false);
        areePanel.setLayout(new java.awt.GridBagLayout());

        nomeAreaLabel.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        nomeAreaLabel.setText("Area");
        nomeAreaLabel.setName("nomeAreaLabel"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 10, 5, 20);
        areePanel.add(nomeAreaLabel, gridBagConstraints);

        SMSLabel.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        SMSLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        SMSLabel.setText("SMS");
        SMSLabel.setName("SMSLabel"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new java.awt.Insets(5, 10, 5, 10);
        areePanel.add(SMSLabel, gridBagConstraints);

        chiamataLabel.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        chiamataLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        chiamataLabel.setText("Chiamata");
        chiamataLabel.setName("chiamataLabel"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new java.awt.Insets(5, 10, 5, 10);
        areePanel.add(chiamataLabel, gridBagConstraints);

        fasciaLabel.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        fasciaLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        fasciaLabel.setText("Fascia oraria");
        fasciaLabel.setName("fasciaLabel"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new java.awt.Insets(5, 10, 5, 10);
        areePanel.add(fasciaLabel, gridBagConstraints);

        jScrollPane1.setViewportView(areePanel);

        add(jScrollPane1, java.awt.BorderLayout.CENTER);
    }// </editor-fold>//GEN-END:initComponents

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel SMSLabel;
    private javax.swing.JPanel areePanel;
    private javax.swing.JLabel chiamataLabel;
    private javax.swing.JLabel fasciaLabel;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JLabel nomeAreaLabel;
    private javax.swing.JLabel titoloLabel;
    // End of variables declaration//GEN-END:variables

}
