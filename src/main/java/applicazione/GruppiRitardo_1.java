package applicazione;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.event.EventListenerList;

import zaldeNor.datiGruppiRitardo;

/**
 * Riga di impostazione di un gruppo di ritardo (configurazione.gruppiDiRitardo[idGruppo]), ospitata
 * da GruppiDiRitado: ritardo di entrata, ritardo di uscita e aree associate. Quando il pannello
 * delle aree viene mostrato o nascosto invia "RIDIMENSIONA_FINESTRA", perche' l'host ricalcoli
 * l'altezza della colonna dei gruppi.
 */
public class GruppiRitardo_1 extends javax.swing.JPanel {

    EventListenerList listeners;
    private GlobalConfiguration configurazioneParziale;
    private Utili utility;
    /**
     * Indice 0-based in configurazione.gruppiDiRitardo.
     */
    private int idGruppo;
    private JCheckBox[] areeAssociate;
    /**
     * Copia delle aree del gruppo, modificata dal doppio click prima del salvataggio.
     */
    private boolean[] areeDaAssociare;

    public GruppiRitardo_1(GlobalConfiguration configurazione, int nuovoIdGruppo) {
        System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
        initComponents();
        listeners = new EventListenerList();
        utility = new Utili();
        idGruppo = nuovoIdGruppo;
        configurazioneParziale = configurazione;

        // Entrambi i ritardi sono indici in tempiRitardo (passi di 5 s, 0 = IMMEDIATO): la
        // programmazione li scrive come indice*10 su 8 bit, per ingresso e uscita allo stesso modo.
        ritardoIngressoCombo.setModel(new DefaultComboBoxModel<>(configurazione.tempiRitardo));
        ritardoUscitaCombo.setModel(new DefaultComboBoxModel<>(configurazione.tempiRitardo));

        // Le aree associate partono nascoste, come i pannelli avanzati degli altri dettagli.
        areeAssociatePanel.setVisible(false);
    }

    public void setDescrizione(String descrizione) {
        descrizioneLabel.setText(descrizione);
    }

    public void aggiornaTutto(GlobalConfiguration configurazione) {
        configurazioneParziale = configurazione;
        datiGruppiRitardo gruppo = configurazione.gruppiDiRitardo[idGruppo];

        // Un valore letto dalla centrale oltre l'ultima voce (8 bit / 10 = 25) va sull'ultima.
        ritardoIngressoCombo.setSelectedIndex(Math.min(gruppo.getRitardoIngresso(), ritardoIngressoCombo.getItemCount() - 1));
        ritardoUscitaCombo.setSelectedIndex(Math.min(gruppo.getRitardoUscita(), ritardoUscitaCombo.getItemCount() - 1));

        aggiornaAree(configurazione);

        // Il numero di aree abilitate puo' essere cambiato: riallinea visibilita' e altezza.
        configurazioneAvanzataButtonActionPerformed(null);
    }

    /**
     * Ricostruisce le caselle delle aree abilitate e le spunta secondo il gruppo.
     */
    private void aggiornaAree(GlobalConfiguration configurazione) {
        areeAssociate = utility.aggiornaAree(configurazione, areeAssociatePanel);
        areeDaAssociare = configurazione.gruppiDiRitardo[idGruppo].getAreeAssociate().clone();
        for (int i = 0; i < areeAssociate.length; i++) {
            areeAssociate[i].setToolTipText("Doppio click sul bordo per selezionare tutto");
        }
        utility.aggiornaSelezioni(areeAssociate, areeDaAssociare, configurazione);
    }

    /**
     * Richiede un aggiornaTutto precedente (caselle delle aree).
     */
    public void salvaTutto(GlobalConfiguration configurazione) {
        datiGruppiRitardo gruppo = configurazione.gruppiDiRitardo[idGruppo];
        gruppo.setRitardoIngresso(ritardoIngressoCombo.getSelectedIndex());
        gruppo.setRitardoUscita(ritardoUscitaCombo.getSelectedIndex());

        // Il gruppo tiene sempre 16 aree; quelle oltre il numero aree della centrale restano false.
        boolean[] aree = new boolean[gruppo.getAreeAssociate().length];
        for (int i = 0; i < areeAssociate.length && i < aree.length; i++) {
            aree[i] = areeAssociate[i].isSelected();
        }
        gruppo.setAreeAssociate(aree);
    }

    /**
     * Rifiuta (false) un gruppo con ritardo di entrata e di uscita entrambi IMMEDIATO (indice 0).
     * Il messaggio all'utente lo mostra GruppiDiRitado, una volta sola per tutti i gruppi.
     */
    public boolean controllaProgrammazione() {
        return !(ritardoIngressoCombo.getSelectedIndex() == 0 && ritardoUscitaCombo.getSelectedIndex() == 0);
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
        ActionListener[] listenerList = listeners.getListeners(ActionListener.class);
        for (int i = listenerList.length - 1; i >= 0; i--) {
            listenerList[i].actionPerformed(evt);
        }
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {
        java.awt.GridBagConstraints gridBagConstraints;

        jPanel1 = new javax.swing.JPanel();
        descrizioneLabel = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        ritardoIngressoCombo = new javax.swing.JComboBox<>();
        jLabel2 = new javax.swing.JLabel();
        ritardoUscitaCombo = new javax.swing.JComboBox<>();
        configurazioneAvanzataButton = new javax.swing.JToggleButton();
        areeAssociatePanel = new javax.swing.JPanel();

        setBorder(javax.swing.BorderFactory.createEtchedBorder());
        setName("GruppoRitardo"); // NOI18N
        setLayout(new javax.swing.BoxLayout(this, javax.swing.BoxLayout.Y_AXIS));

        jPanel1.setName("jPanel1"); // NOI18N
        jPanel1.setOpaque(false);
        jPanel1.setLayout(new java.awt.GridBagLayout());

        descrizioneLabel.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        descrizioneLabel.setForeground(new java.awt.Color(153, 0, 0));
        descrizioneLabel.setText("Gruppo di ritardo");
        descrizioneLabel.setName("descrizioneLabel"); // NOI18N
        descrizioneLabel.setPreferredSize(new java.awt.Dimension(150, 20));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(4, 6, 4, 6);
        jPanel1.add(descrizioneLabel, gridBagConstraints);

        jLabel1.setText("Ritardo di entrata");
        jLabel1.setName("jLabel1"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new java.awt.Insets(4, 6, 4, 2);
        jPanel1.add(jLabel1, gridBagConstraints);

        ritardoIngressoCombo.setName("ritardoIngressoCombo"); // NOI18N
        ritardoIngressoCombo.setPreferredSize(new java.awt.Dimension(110, 22));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new java.awt.Insets(4, 2, 4, 6);
        jPanel1.add(ritardoIngressoCombo, gridBagConstraints);

        jLabel2.setText("Ritardo di uscita");
        jLabel2.setName("jLabel2"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new java.awt.Insets(4, 6, 4, 2);
        jPanel1.add(jLabel2, gridBagConstraints);

        ritardoUscitaCombo.setName("ritardoUscitaCombo"); // NOI18N
        ritardoUscitaCombo.setPreferredSize(new java.awt.Dimension(110, 22));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new java.awt.Insets(4, 2, 4, 6);
        jPanel1.add(ritardoUscitaCombo, gridBagConstraints);

        configurazioneAvanzataButton.setText("Aree associate");
        configurazioneAvanzataButton.setName("configurazioneAvanzataButton"); // NOI18N
        configurazioneAvanzataButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                configurazioneAvanzataButtonActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new java.awt.Insets(4, 6, 4, 6);
        jPanel1.add(configurazioneAvanzataButton, gridBagConstraints);

        add(jPanel1);

        areeAssociatePanel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Aree associate", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 11))); // NOI18N
        areeAssociatePanel.setToolTipText("Doppio click sul bordo per selezionare tutto");
        areeAssociatePanel.setName("areeAssociatePanel"); // NOI18N
        areeAssociatePanel.setOpaque(false);
        areeAssociatePanel.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                areeAssociatePanelMousePressed(evt);
            }
        });
        add(areeAssociatePanel);
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Mostra o nasconde le aree associate; chiamato anche con null da aggiornaTutto. In entrambi i
     * casi l'altezza del gruppo cambia e l'host deve ridimensionare la colonna.
     */
    private void configurazioneAvanzataButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_configurazioneAvanzataButtonActionPerformed
        areeAssociatePanel.setVisible(configurazioneAvanzataButton.isSelected());
        fireActionEvent(new ActionEvent(this, 0, "RIDIMENSIONA_FINESTRA"));
    }//GEN-LAST:event_configurazioneAvanzataButtonActionPerformed

    /**
     * Doppio click sul bordo: seleziona tutte le aree se ne manca almeno una, altrimenti le toglie.
     */
    private void areeAssociatePanelMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_areeAssociatePanelMousePressed
        if (evt.getClickCount() == 2) {
            boolean TutteSelezionate = true;
            for (int i = 0; i < areeAssociate.length; i++) {
                areeDaAssociare[i] = areeAssociate[i].isSelected();
            }
            for (int i = 0; i < areeAssociate.length; i++) {
                if (!areeDaAssociare[i] && areeAssociate[i].isVisible()) {
                    TutteSelezionate = false;
                }
            }
            for (int i = 0; i < areeAssociate.length; i++) {
                areeDaAssociare[i] = !TutteSelezionate;
            }
            utility.aggiornaSelezioni(areeAssociate, areeDaAssociare, configurazioneParziale);
        }
    }//GEN-LAST:event_areeAssociatePanelMousePressed

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JPanel areeAssociatePanel;
    private javax.swing.JToggleButton configurazioneAvanzataButton;
    private javax.swing.JLabel descrizioneLabel;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JComboBox<String> ritardoIngressoCombo;
    private javax.swing.JComboBox<String> ritardoUscitaCombo;
    // End of variables declaration//GEN-END:variables
}
