package veltaro;

import applicazione.GlobalConfiguration;
import java.awt.event.ActionListener;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Panel that copies the label texts and combo selections into GlobalConfiguration.messaggi and
 * loads them back. Every word array it builds interleaves the P1..P4 labels for each suffix
 * number.
 */
public class Messaggi extends JPanel implements ActionListener {

    /**
     * Indexed by the selected index of each uscitaNcombo in salvaTutto. Every entry that can be
     * selected must parse as an int.
     */
    String[] numeriUsciteConfigurate;
    private int[] paroleAree;
    private int[] paroleUscite;
    /**
     * Eight entries, one per uscitaNcombo, in combo order 1..8.
     */
    private int[] usciteMap;
    /**
     * Expansion slot under which salvaLinee and salvaLineeRadio store their arrays. aggiornaTutto
     * sets it to 0.
     */
    private int espansioneCorrente;
    private JLabel P1A1;
    private JLabel P1A10;
    private JLabel P1A11;
    private JLabel P1A12;
    private JLabel P1A13;
    private JLabel P1A14;
    private JLabel P1A15;
    private JLabel P1A16;
    private JLabel P1A2;
    private JLabel P1A3;
    private JLabel P1A4;
    private JLabel P1A5;
    private JLabel P1A6;
    private JLabel P1A7;
    private JLabel P1A8;
    private JLabel P1A9;
    private JLabel P1L1;
    private JLabel P1L2;
    private JLabel P1L3;
    private JLabel P1L4;
    private JLabel P1L5;
    private JLabel P1L6;
    private JLabel P1L7;
    private JLabel P1L8;
    private JLabel P1R1;
    private JLabel P1R10;
    private JLabel P1R11;
    private JLabel P1R12;
    private JLabel P1R13;
    private JLabel P1R14;
    private JLabel P1R15;
    private JLabel P1R16;
    private JLabel P1R2;
    private JLabel P1R3;
    private JLabel P1R4;
    private JLabel P1R5;
    private JLabel P1R6;
    private JLabel P1R7;
    private JLabel P1R8;
    private JLabel P1R9;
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
    private JLabel P2A14;
    private JLabel P2A15;
    private JLabel P2A16;
    private JLabel P2A2;
    private JLabel P2A3;
    private JLabel P2A4;
    private JLabel P2A5;
    private JLabel P2A6;
    private JLabel P2A7;
    private JLabel P2A8;
    private JLabel P2A9;
    private JLabel P2L1;
    private JLabel P2L2;
    private JLabel P2L3;
    private JLabel P2L4;
    private JLabel P2L5;
    private JLabel P2L6;
    private JLabel P2L7;
    private JLabel P2L8;
    private JLabel P2R1;
    private JLabel P2R10;
    private JLabel P2R11;
    private JLabel P2R12;
    private JLabel P2R13;
    private JLabel P2U1;
    private JLabel P2U2;
    private JLabel P2U3;
    private JLabel P2U4;
    private JLabel P2U5;
    private JLabel P2U6;
    private JLabel P2U7;
    private JLabel P2U8;
    private JLabel P3A1;
    private JLabel P3A10;
    private JLabel P3A11;
    private JLabel P3A12;
    private JLabel P3A13;
    private JLabel P3A14;
    private JLabel P3A15;
    private JLabel P3A16;
    private JLabel P3A2;
    private JLabel P3A3;
    private JLabel P3A4;
    private JLabel P3A5;
    private JLabel P3A6;
    private JLabel P3A7;
    private JLabel P3A8;
    private JLabel P3A9;
    private JLabel P3L1;
    private JLabel P3L2;
    private JLabel P3L3;
    private JLabel P3L4;
    private JLabel P3L5;
    private JLabel P3L6;
    private JLabel P3L7;
    private JLabel P3L8;
    private JLabel P3U1;
    private JLabel P3U2;
    private JLabel P3U3;
    private JLabel P3U4;
    private JLabel P3U5;
    private JLabel P3U6;
    private JLabel P3U7;
    private JLabel P3U8;
    private JLabel P4A1;
    private JLabel P4A10;
    private JLabel P4A11;
    private JLabel P4A12;
    private JLabel P4A13;
    private JLabel P4A14;
    private JLabel P4A15;
    private JLabel P4A16;
    private JLabel P4A2;
    private JLabel P4A3;
    private JLabel P4A4;
    private JLabel P4A5;
    private JLabel P4A6;
    private JLabel P4A7;
    private JLabel P4A8;
    private JLabel P4A9;
    private JLabel P4L1;
    private JLabel P4L2;
    private JLabel P4L3;
    private JLabel P4L4;
    private JLabel P4L5;
    private JLabel P4L6;
    private JLabel P4L7;
    private JLabel P4L8;
    private JLabel P4U1;
    private JLabel P4U2;
    private JLabel P4U3;
    private JLabel P4U4;
    private JLabel P4U5;
    private JLabel P4U6;
    private JLabel P4U7;
    private JLabel P4U8;
    private JCheckBox abilitato;
    private JComboBox uscita1combo;
    private JComboBox uscita2combo;
    private JComboBox uscita3combo;
    private JComboBox uscita4combo;
    private JComboBox uscita5combo;
    private JComboBox uscita6combo;
    private JComboBox uscita7combo;
    private JComboBox uscita8combo;
    
    /**
     * Writes areas, outputs, output map and status to the general configuration, then writes lines
     * and radio lines to the slot espansioneCorrente points at.
     */
    public void salvaTutto(GlobalConfiguration configurazione){

            // Grouped by suffix number, with P1..P4 in turn inside each group, so P{p}A{n} sits at
            // index (n-1)*4+(p-1). For example, P3A2 is at 6 and P4A16 at 63, giving 64 entries.
            // Reordering these terms shifts what every stored index refers to.
            paroleAree = new int[]{trovaIndice(P1A1.getText()),trovaIndice(P2A1.getText()),trovaIndice(P3A1.getText()),trovaIndice(P4A1.getText()),
                trovaIndice(P1A2.getText()),trovaIndice(P2A2.getText()),trovaIndice(P3A2.getText()),trovaIndice(P4A2.getText()),
                trovaIndice(P1A3.getText()),trovaIndice(P2A3.getText()),trovaIndice(P3A3.getText()),trovaIndice(P4A3.getText()),
                trovaIndice(P1A4.getText()),trovaIndice(P2A4.getText()),trovaIndice(P3A4.getText()),trovaIndice(P4A4.getText()),
                trovaIndice(P1A5.getText()),trovaIndice(P2A5.getText()),trovaIndice(P3A5.getText()),trovaIndice(P4A5.getText()),
                trovaIndice(P1A6.getText()),trovaIndice(P2A6.getText()),trovaIndice(P3A6.getText()),trovaIndice(P4A6.getText()),
                trovaIndice(P1A7.getText()),trovaIndice(P2A7.getText()),trovaIndice(P3A7.getText()),trovaIndice(P4A7.getText()),
                trovaIndice(P1A8.getText()),trovaIndice(P2A8.getText()),trovaIndice(P3A8.getText()),trovaIndice(P4A8.getText()),
                trovaIndice(P1A9.getText()),trovaIndice(P2A9.getText()),trovaIndice(P3A9.getText()),trovaIndice(P4A9.getText()),
                trovaIndice(P1A10.getText()),trovaIndice(P2A10.getText()),trovaIndice(P3A10.getText()),trovaIndice(P4A10.getText()),
                trovaIndice(P1A11.getText()),trovaIndice(P2A11.getText()),trovaIndice(P3A11.getText()),trovaIndice(P4A11.getText()),
                trovaIndice(P1A12.getText()),trovaIndice(P2A12.getText()),trovaIndice(P3A12.getText()),trovaIndice(P4A12.getText()),
                trovaIndice(P1A13.getText()),trovaIndice(P2A13.getText()),trovaIndice(P3A13.getText()),trovaIndice(P4A13.getText()),
                trovaIndice(P1A14.getText()),trovaIndice(P2A14.getText()),trovaIndice(P3A14.getText()),trovaIndice(P4A14.getText()),
                trovaIndice(P1A15.getText()),trovaIndice(P2A15.getText()),trovaIndice(P3A15.getText()),trovaIndice(P4A15.getText()),
                trovaIndice(P1A16.getText()),trovaIndice(P2A16.getText()),trovaIndice(P3A16.getText()),trovaIndice(P4A16.getText())};
            
            // Same layout with 8 groups, so 32 entries. P2U3 is at (3-1)*4+(2-1)=9.
            paroleUscite = new int[]{trovaIndice(P1U1.getText()),trovaIndice(P2U1.getText()),trovaIndice(P3U1.getText()),trovaIndice(P4U1.getText()),
                trovaIndice(P1U2.getText()),trovaIndice(P2U2.getText()),trovaIndice(P3U2.getText()),trovaIndice(P4U2.getText()),
                trovaIndice(P1U3.getText()),trovaIndice(P2U3.getText()),trovaIndice(P3U3.getText()),trovaIndice(P4U3.getText()),
                trovaIndice(P1U4.getText()),trovaIndice(P2U4.getText()),trovaIndice(P3U4.getText()),trovaIndice(P4U4.getText()),
                trovaIndice(P1U5.getText()),trovaIndice(P2U5.getText()),trovaIndice(P3U5.getText()),trovaIndice(P4U5.getText()),
                trovaIndice(P1U6.getText()),trovaIndice(P2U6.getText()),trovaIndice(P3U6.getText()),trovaIndice(P4U6.getText()),
                trovaIndice(P1U7.getText()),trovaIndice(P2U7.getText()),trovaIndice(P3U7.getText()),trovaIndice(P4U7.getText()),
                trovaIndice(P1U8.getText()),trovaIndice(P2U8.getText()),trovaIndice(P3U8.getText()),trovaIndice(P4U8.getText())};
            
            // Each combo needs a selection whose index lies inside numeriUsciteConfigurate. A
            // selection of -1 or a non-numeric entry throws here, before anything has been written
            // to configurazione.
            usciteMap = new int[]{Integer.parseInt(numeriUsciteConfigurate[uscita1combo.getSelectedIndex()]), Integer.parseInt(numeriUsciteConfigurate[uscita2combo.getSelectedIndex()]),
                                  Integer.parseInt(numeriUsciteConfigurate[uscita3combo.getSelectedIndex()]), Integer.parseInt(numeriUsciteConfigurate[uscita4combo.getSelectedIndex()]),
                                  Integer.parseInt(numeriUsciteConfigurate[uscita5combo.getSelectedIndex()]), Integer.parseInt(numeriUsciteConfigurate[uscita6combo.getSelectedIndex()]),
                                  Integer.parseInt(numeriUsciteConfigurate[uscita7combo.getSelectedIndex()]), Integer.parseInt(numeriUsciteConfigurate[uscita8combo.getSelectedIndex()])};
            
            //paroleLinee e paroleLineeRadio sono salvate nelle linee delle espansioni, non in quelle generali

            configurazione.messaggi.setParoleAree(paroleAree);
            configurazione.messaggi.setParoleUscite(paroleUscite);
            configurazione.messaggi.setUsciteMap(usciteMap);
            
            configurazione.messaggi.setStatus(abilitato.isSelected());
            // Runs after the general setters, so a failure while building the line arrays leaves
            // areas, outputs and status already written.
            salvaLinee(configurazione);//salvo anche le linee
            salvaLineeRadio(configurazione);//salvo anche le linee radio
    }
    
    /**
     * Stores 8 groups of 4 (32 entries, P{p}L{n} at (n-1)*4+(p-1)) under espansioneCorrente, not
     * in the general settings.
     */
    private void salvaLinee(GlobalConfiguration configurazione){
            int[] paroleLineeTemp = new int[]{trovaIndice(P1L1.getText()),trovaIndice(P2L1.getText()),trovaIndice(P3L1.getText()),trovaIndice(P4L1.getText()),
                trovaIndice(P1L2.getText()),trovaIndice(P2L2.getText()),trovaIndice(P3L2.getText()),trovaIndice(P4L2.getText()),
                trovaIndice(P1L3.getText()),trovaIndice(P2L3.getText()),trovaIndice(P3L3.getText()),trovaIndice(P4L3.getText()),
                trovaIndice(P1L4.getText()),trovaIndice(P2L4.getText()),trovaIndice(P3L4.getText()),trovaIndice(P4L4.getText()),
                trovaIndice(P1L5.getText()),trovaIndice(P2L5.getText()),trovaIndice(P3L5.getText()),trovaIndice(P4L5.getText()),
                trovaIndice(P1L6.getText()),trovaIndice(P2L6.getText()),trovaIndice(P3L6.getText()),trovaIndice(P4L6.getText()),
                trovaIndice(P1L7.getText()),trovaIndice(P2L7.getText()),trovaIndice(P3L7.getText()),trovaIndice(P4L7.getText()),
                trovaIndice(P1L8.getText()),trovaIndice(P2L8.getText()),trovaIndice(P3L8.getText()),trovaIndice(P4L8.getText())};
            System.out.println("Salvati messaggi per espansione n\u00b0" + espansioneCorrente );
            configurazione.messaggi.setParoleLinee(paroleLineeTemp,espansioneCorrente);
    }
    
    /**
     * Stores 16 groups of 4 (64 entries, P{p}R{n} at (n-1)*4+(p-1)) under espansioneCorrente.
     * aggiornaTutto does not refresh these labels for PRE30 configurations, yet this still saves
     * whatever they show.
     */
    private void salvaLineeRadio(GlobalConfiguration configurazione){
            int[] paroleLineeTemp = new int[]{trovaIndice(P1R1.getText()),trovaIndice(P2R1.getText()),trovaIndice(P3R1.getText()),trovaIndice(P4R1.getText()),
                trovaIndice(P1R2.getText()),trovaIndice(P2R2.getText()),trovaIndice(P3R2.getText()),trovaIndice(P4R2.getText()),
                trovaIndice(P1R3.getText()),trovaIndice(P2R3.getText()),trovaIndice(P3R3.getText()),trovaIndice(P4R3.getText()),
                trovaIndice(P1R4.getText()),trovaIndice(P2R4.getText()),trovaIndice(P3R4.getText()),trovaIndice(P4R4.getText()),
                trovaIndice(P1R5.getText()),trovaIndice(P2R5.getText()),trovaIndice(P3R5.getText()),trovaIndice(P4R5.getText()),
                trovaIndice(P1R6.getText()),trovaIndice(P2R6.getText()),trovaIndice(P3R6.getText()),trovaIndice(P4R6.getText()),
                trovaIndice(P1R7.getText()),trovaIndice(P2R7.getText()),trovaIndice(P3R7.getText()),trovaIndice(P4R7.getText()),
                trovaIndice(P1R8.getText()),trovaIndice(P2R8.getText()),trovaIndice(P3R8.getText()),trovaIndice(P4R8.getText()),
                trovaIndice(P1R9.getText()),trovaIndice(P2R9.getText()),trovaIndice(P3R9.getText()),trovaIndice(P4R9.getText()),
                trovaIndice(P1R10.getText()),trovaIndice(P2R10.getText()),trovaIndice(P3R10.getText()),trovaIndice(P4R10.getText()),
                trovaIndice(P1R11.getText()),trovaIndice(P2R11.getText()),trovaIndice(P3R11.getText()),trovaIndice(P4R11.getText()),
                trovaIndice(P1R12.getText()),trovaIndice(P2R12.getText()),trovaIndice(P3R12.getText()),trovaIndice(P4R12.getText()),
                trovaIndice(P1R13.getText()),trovaIndice(P2R13.getText()),trovaIndice(P3R13.getText()),trovaIndice(P4R13.getText()),
                trovaIndice(P1R14.getText()),trovaIndice(P2R14.getText()),trovaIndice(P3R14.getText()),trovaIndice(P4R14.getText()),
                trovaIndice(P1R15.getText()),trovaIndice(P2R15.getText()),trovaIndice(P3R15.getText()),trovaIndice(P4R15.getText()),
                trovaIndice(P1R16.getText()),trovaIndice(P2R16.getText()),trovaIndice(P3R16.getText()),trovaIndice(P4R16.getText())};
            
            System.out.println("Salvati messaggi per espansione n\u00b0" + espansioneCorrente );
            configurazione.messaggi.setParoleLineeRadio(paroleLineeTemp,espansioneCorrente);
    }
    
    /**
     * Reloads every field from the passed configuration and then re-runs the two item handlers so
     * the panel state matches the loaded data.
     */
    public void aggiornaTutto(GlobalConfiguration configurazionePassata){
            // Reset before any loading so the line and radio data shown, and saved back later,
            // belong to expansion 0.
            this.espansioneCorrente=0;
            // Must be assigned before the getVersionPRE30 check on the next line, which reads it.
            configurazioneParziale = configurazionePassata;
            aggiornaDatiLinee(configurazionePassata);
            if(!configurazioneParziale.getVersionPRE30())aggiornaDatiLineeRadio(configurazionePassata);//PRE30 non supporta le linee radio
            aggiornaDatiUscite(configurazionePassata);
            aggiornaDatiAree(configurazionePassata);
            // Set before the handlers below run, because they are invoked after the data is in
            // place rather than by a real item event.
            abilitato.setSelected(configurazionePassata.messaggi.getStatus());
            // Called with a null event, so this handler must not read its argument.
            this.jToggleButton1ItemStateChanged(null);
            // The property updates come after all data loads, so they see the values just loaded.
            aggiornaPropertiesAree();
            aggiornaPropertiesLinee();
            aggiornaPropertiesLineeRadio();
            aggiornaPropertiesUscite();
            //FINITA inizializzazione aggiorno handler enable parte
            this.abilitatoItemStateChanged(null);
    }
}
