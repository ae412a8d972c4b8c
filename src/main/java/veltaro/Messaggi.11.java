package veltaro;

import applicazione.GlobalConfiguration;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.LinkedHashMap;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.EventListenerList;

/**
 * This panel holds the labels for wired lines, radio lines, areas and outputs, and keeps their
 * enabled states consistent. It listens for the word-selection popup and writes the chosen word
 * into the label that opened it.
 */
public class Messaggi extends JPanel implements ActionListener{
    

    /* ============================================
    INIZIO VARIABILI  
    =============================================== */

    GlobalConfiguration configurazioneParziale = null;
    /**
     * These are the words offered by the popup. The popup's selection index picks the text written
     * into the current label.
     */
    private String parole[];
    /**
     * This is the label that receives the chosen word when the popup reports "SELEZIONATO".
     */
    private javax.swing.JLabel labelCorrente = null;
    private Popup popCorrente = null;
    private JLabel [] labelIntestazioneLinee;
    private JLabel [] labelNomeLinee;
    private JLabel [] Parola1Linee;
    private JLabel [] Parola2Linee;
    private JLabel [] Parola3Linee;
    private JLabel [] Parola4Linee;

    private JLabel [] labelIntestazioneLineeRadio;
    private JLabel [] labelNomeLineeRadio;
    private JLabel [] Parola1LineeRadio;
    private JLabel [] Parola2LineeRadio;
    private JLabel [] Parola3LineeRadio;
    private JLabel [] Parola4LineeRadio;
    
    private LinkedHashMap promemoria_Registrati = null;

    private JLabel P1R11;
    private JLabel P1R12;
    private JLabel P1R13;
    private JLabel P1R14;
    private JLabel P1R15;
    private JLabel P1R16;
    private JLabel P2R10;
    private JLabel P2R11;
    private JLabel P2R12;
    private JLabel P2R13;
    private JLabel P2R14;
    private JLabel P2R15;
    private JLabel P2R16;
    private JLabel P3R10;
    private JLabel P3R11;
    private JLabel P3R12;
    private JLabel P3R13;
    private JLabel P3R14;
    private JLabel P3R15;
    private JLabel P3R16;
    private JLabel P4R10;
    private JLabel P4R11;
    private JLabel P4R12;
    private JLabel P4R13;
    private JLabel P4R14;
    private JLabel P4R15;
    private JLabel P4R16;
    /**
     * When unselected, the row loops leave the enabled state of the line labels untouched.
     */
    private JCheckBox abilitato;
    private JComboBox elencoEspansioniCombo;
    private JComboBox elencoEspansioniRadioCombo;
    /* ============================================
    FINE VARIABILI  
    =============================================== */

    /* ============================================
    INIZIO AGGIORNA PROPERTIES  
    =============================================== */    
    
       private void aggiornaPropertiesAree(){
        
        
          // The area handlers are called with a null event purely to recompute enabled states from
          // the current labels. They must not depend on the event object.
          P1A1PropertyChange(null);
          P1A2PropertyChange(null);
          P1A3PropertyChange(null);
          P1A4PropertyChange(null);
          P1A5PropertyChange(null);
          P1A6PropertyChange(null);
          P1A7PropertyChange(null);
          P1A8PropertyChange(null);
          P1A9PropertyChange(null);
          P1A10PropertyChange(null);
          P1A11PropertyChange(null);
          P1A12PropertyChange(null);
          P1A13PropertyChange(null);
          P1A14PropertyChange(null);
          P1A15PropertyChange(null);
          P1A16PropertyChange(null);

          P2A1PropertyChange(null);
          P2A2PropertyChange(null);
          P2A3PropertyChange(null);
          P2A4PropertyChange(null);
          P2A5PropertyChange(null);
          P2A6PropertyChange(null);
          P2A7PropertyChange(null);
          P2A8PropertyChange(null);
          P2A9PropertyChange(null);
          P2A10PropertyChange(null);
          P2A11PropertyChange(null);
          P2A12PropertyChange(null);
          P2A13PropertyChange(null);
          P2A14PropertyChange(null);
          P2A15PropertyChange(null);
          P2A16PropertyChange(null);

          P3A1PropertyChange(null);
          P3A2PropertyChange(null);
          P3A3PropertyChange(null);
          P3A4PropertyChange(null);
          P3A5PropertyChange(null);
          P3A6PropertyChange(null);
          P3A7PropertyChange(null);
          P3A8PropertyChange(null);
          P3A9PropertyChange(null);
          P3A10PropertyChange(null);
          P3A11PropertyChange(null);
          P3A12PropertyChange(null);
          P3A13PropertyChange(null);
          P3A14PropertyChange(null);
          P3A15PropertyChange(null);
          P3A16PropertyChange(null);

     }
    
       
//---------------    
    
    private void aggiornaPropertiesLinee(){

       int minimoIndice = 8;
       // The selected expansion decides which inputs' stato drives the eight wired rows.
       int selezione = elencoEspansioniCombo.getSelectedIndex();
       // There are eight wired lines per expansion. The index picks the matching input of the
       // expansion chosen in the combo.
       for(int i = 0; i < minimoIndice; i++){

         // The try sits inside the loop, so a null label array, row or expansion skips only that
         // row. The stack trace is printed and the remaining rows are still processed.
         try{
             if(abilitato.isSelected()){
                   // An input whose stato is false greys out its whole row: header, name and all
                   // four words. When the checkbox is unselected, the loop leaves every row as it
                   // was.
                   if(configurazioneParziale.espansioniIngressi[selezione].ingressi[i].getStato() == false){

                            labelIntestazioneLinee[i].setEnabled(false);
                            labelNomeLinee[i].setEnabled(false);

                            Parola1Linee[i].setEnabled(false);
                            Parola2Linee[i].setEnabled(false);
                            Parola3Linee[i].setEnabled(false);
                            Parola4Linee[i].setEnabled(false);
                    }else{

                              labelIntestazioneLinee[i].setEnabled(true);    
                              labelNomeLinee[i].setEnabled(true);

                              Parola1Linee[i].setEnabled(true);
                              Parola2Linee[i].setEnabled(true);
                              Parola3Linee[i].setEnabled(true);
                              Parola4Linee[i].setEnabled(true);

                      }
             }
         }catch(java.lang.NullPointerException e){
            e.printStackTrace();
          }
        }
      
        // These cascades run after the loop on purpose. The loop sets the enabled state of every
        // word from the input's stato, and the cascades then narrow words two to four to the text
        // chosen in the word before.
        P1L1PropertyChange(null);
        P1L2PropertyChange(null);
        P1L3PropertyChange(null);
        P1L4PropertyChange(null);
        P1L5PropertyChange(null);
        P1L6PropertyChange(null);
        P1L7PropertyChange(null);
        P1L8PropertyChange(null);

        P2L1PropertyChange(null);
        P2L2PropertyChange(null);
        P2L3PropertyChange(null);
        P2L4PropertyChange(null);
        P2L5PropertyChange(null);
        P2L6PropertyChange(null);
        P2L7PropertyChange(null);
        P2L8PropertyChange(null);

        P3L1PropertyChange(null);
        P3L2PropertyChange(null);
        P3L3PropertyChange(null);
        P3L4PropertyChange(null);
        P3L5PropertyChange(null);
        P3L6PropertyChange(null);
        P3L7PropertyChange(null);
        P3L8PropertyChange(null);

  }
    
//---------------    
    
    
    private void aggiornaPropertiesLineeRadio(){
      int minimoIndice = 16;
      // The selected radio expansion decides which inputs' stato drives the sixteen radio rows.
      int selezione = elencoEspansioniRadioCombo.getSelectedIndex();
      // There are sixteen radio lines per expansion, indexed the same way into the selected radio
      // expansion.
      for(int i = 0; i < minimoIndice; i++){

        try{

             if(abilitato.isSelected()){
                  if(configurazioneParziale.espansioniRadio[selezione].ingressi[i].getStato() == false){

                           labelIntestazioneLineeRadio[i].setEnabled(false);
                           labelNomeLineeRadio[i].setEnabled(false);

                           Parola1LineeRadio[i].setEnabled(false);
                           Parola2LineeRadio[i].setEnabled(false);
                           Parola3LineeRadio[i].setEnabled(false);
                           Parola4LineeRadio[i].setEnabled(false);
                   }else{

                             labelIntestazioneLineeRadio[i].setEnabled(true);
                             labelNomeLineeRadio[i].setEnabled(true);

                             Parola1LineeRadio[i].setEnabled(true);
                             Parola2LineeRadio[i].setEnabled(true);
                             Parola3LineeRadio[i].setEnabled(true);
                             Parola4LineeRadio[i].setEnabled(true);

                     }
            }
          }catch(java.lang.NullPointerException e){
            e.printStackTrace();
           }
   }
      
        // All calls pass a null event, which the handlers here never read. Going word one, then
        // word two, then word three means each step sees the states already settled by the one
        // before. The repeated calls only recompute the same result.
        P1R1PropertyChange(null);
        P1R2PropertyChange(null);
        P1R3PropertyChange(null);
        P1R4PropertyChange(null);
        P1R5PropertyChange(null);
        P1R6PropertyChange(null);
        P1R7PropertyChange(null);
        P1R8PropertyChange(null);
        P1R9PropertyChange(null);
        P1R10PropertyChange(null);
        P1R11PropertyChange(null);
        P1R12PropertyChange(null);
        P1R13PropertyChange(null);
        P1R14PropertyChange(null);
        P1R15PropertyChange(null);
        P1R16PropertyChange(null);

        P2R1PropertyChange(null);
        P2R2PropertyChange(null);
        P2R3PropertyChange(null);
        P2R4PropertyChange(null);
        P2R5PropertyChange(null);
        P2R6PropertyChange(null);
        P2R7PropertyChange(null);
        P2R8PropertyChange(null);
        P2R9PropertyChange(null);
        P2R10PropertyChange(null);
        P2R11PropertyChange(null);
        P2R12PropertyChange(null);
        P2R13PropertyChange(null);
        P2R14PropertyChange(null);
        P2R15PropertyChange(null);
        P2R16PropertyChange(null);

        P3R1PropertyChange(null);
        P3R2PropertyChange(null);
        P3R3PropertyChange(null);
        P3R4PropertyChange(null);
        P3R5PropertyChange(null);
        P3R6PropertyChange(null);
        P3R7PropertyChange(null);
        P3R8PropertyChange(null);
        P3R9PropertyChange(null);
        P3R10PropertyChange(null);
        P3R11PropertyChange(null);
        P3R12PropertyChange(null);
        P3R13PropertyChange(null);
        P3R14PropertyChange(null);
        P3R15PropertyChange(null);
        P3R16PropertyChange(null);
  }
    
//---------------        
    
       private void aggiornaPropertiesUscite(){

           // The output combos are refreshed the same way, with a null item event, so each handler
           // must cope with a missing event.
           uscita1comboItemStateChanged(null);
           uscita2comboItemStateChanged(null);
           uscita3comboItemStateChanged(null);
           uscita4comboItemStateChanged(null);
           uscita5comboItemStateChanged(null);
           uscita6comboItemStateChanged(null);
           uscita7comboItemStateChanged(null);
           uscita8comboItemStateChanged(null);

     }    
    
    
    
 /* ============================================
      FINE AGGIORNA PROPERTIES  
 =============================================== */

 
 /* ============================================
      INIZIO  P2R10  
 =============================================== */

 private void P2R10PropertyChange(java.beans.PropertyChangeEvent evt) {
     
    // The text "Selezionare" (compared ignoring case) is the placeholder for "nothing chosen".
    // Within one row the four words form a chain. A word is enabled only when the word before it
    // is enabled and holds a real choice, so disabling one word must switch off every word after
    // it.
    boolean verifica = (!P2R10.getText().equalsIgnoreCase("Selezionare")) && P2R10.isEnabled() ;
     
    P3R10.setEnabled(verifica);
    // The fourth word is switched off as soon as the third is. The call below then recomputes it
    // from the third word's own state.
    if(verifica == false) P4R10.setEnabled(false);
    P3R10PropertyChange(null);       
 }
 
 /* ============================================
      FINE P2R10  
 =============================================== */

  /* ============================================
      INIZIO P3R10  
 =============================================== */
 private void P3R10PropertyChange(java.beans.PropertyChangeEvent evt) {
    
    // The last word is enabled only if the third is enabled and holds a real choice.
    boolean verifica = (!P3R10.getText().equalsIgnoreCase("Selezionare")) && P3R10.isEnabled();
    P4R10.setEnabled(verifica);     
     
 }
   /* ============================================
      FINE P3R10  
 =============================================== */   
    
 
/* ============================================
      INIZIO P1R11 
 =============================================== */ 
   private void P1R11PropertyChange(java.beans.PropertyChangeEvent evt) {
    
    P2R11.setEnabled((!P1R11.getText().equalsIgnoreCase("Selezionare")) && P1R11.isEnabled());
    // This tests only the placeholder text, not whether the first word is enabled. A disabled
    // first word with real text still turns the later words off, but through the cascade below:
    // the second word is disabled, so the third and fourth follow.
    if(P1R11.getText().equalsIgnoreCase("Selezionare")) {
     P3R11.setEnabled(false); 
     P4R11.setEnabled(false);
   }  
     // The cascade must run after the second word's state is set, because each handler reads
     // isEnabled() of the word it checks.
     P2R11PropertyChange(null);   
 }
 /* ============================================
      FINE P1R11 
 =============================================== */   



/* ============================================
      INIZIO P2R11 
 =============================================== */     

 private void P2R11PropertyChange(java.beans.PropertyChangeEvent evt) {
  
    boolean verifica = (!P2R11.getText().equalsIgnoreCase("Selezionare")) && P2R11.isEnabled();
        
    P3R11.setEnabled(verifica);
    if(verifica == false) P4R11.setEnabled(false);
      
    P3R11PropertyChange(null);      
     
 }
 /* ============================================
      FINE P2R11 
 =============================================== */
 
 /* ============================================
      INIZIO P3R11 
 =============================================== */                 
  private void P3R11PropertyChange(java.beans.PropertyChangeEvent evt) {
  
    boolean verifica = (!P3R11.getText().equalsIgnoreCase("Selezionare")) && P3R11.isEnabled();
        
    P4R11.setEnabled(verifica);   
     
 } 

 /* ============================================
      FINE P3R11 
 =============================================== */
 
  /* ============================================
      INIZIO P1R12 
 =============================================== */
 
  private void P1R12PropertyChange(java.beans.PropertyChangeEvent evt) {
    
    P2R12.setEnabled((!P1R12.getText().equalsIgnoreCase("Selezionare")) && P1R12.isEnabled());
    if(P1R12.getText().equalsIgnoreCase("Selezionare")) {
      P3R12.setEnabled(false); 
      P4R12.setEnabled(false);
    }
    P2R12PropertyChange(null);     
 }
 
 /* ============================================
      FINE P1R12 
 =============================================== */  


/* ============================================
      INIZIO P2R12 
 =============================================== */               
   private void P2R12PropertyChange(java.beans.PropertyChangeEvent evt) {
  
    boolean verifica = (!P2R12.getText().equalsIgnoreCase("Selezionare")) && P2R12.isEnabled();
        
    P3R12.setEnabled(verifica);
    if(verifica == false) P4R12.setEnabled(false);
      
    P3R12PropertyChange(null);      
     
 }                  

 
 /* ============================================
      FINE P2R12 
 =============================================== */  
    
 /* ============================================
      INIZIO P3R12 
 =============================================== */                  
    private void P3R12PropertyChange(java.beans.PropertyChangeEvent evt) {
 
    boolean verifica = (!P3R12.getText().equalsIgnoreCase("Selezionare")) && P3R12.isEnabled();
    
    P4R12.setEnabled(verifica);    
    
 }                       
/* ============================================
   FINE P3R12
 =============================================== */  


 /* ============================================
   INIZIO P1R13
 =============================================== */  
    private void P1R13PropertyChange(java.beans.PropertyChangeEvent evt) {
    
    P2R13.setEnabled((!P1R13.getText().equalsIgnoreCase("Selezionare")) && P1R13.isEnabled());
    if(P1R13.getText().equalsIgnoreCase("Selezionare")) {
     P3R13.setEnabled(false); 
     P4R13.setEnabled(false);
    }
     P2R13PropertyChange(null);    
 }                        
 
/* ============================================
   FINE P1R13
 =============================================== */ 
 
     /* ============================================
   INIZIO P2R13
 =============================================== */ 
  private void P2R13PropertyChange(java.beans.PropertyChangeEvent evt) {
  
    boolean verifica = (!P2R13.getText().equalsIgnoreCase("Selezionare")) && P2R13.isEnabled();
        
    P3R13.setEnabled(verifica);
    if(verifica == false) P4R13.setEnabled(false);
    P3R13PropertyChange(null);    
    
 }   
/* ============================================
   FINE P2R13
 =============================================== */   
      
/* ============================================
   INIZIO P3R13
 =============================================== */     
   private void P3R13PropertyChange(java.beans.PropertyChangeEvent evt) {
  
    boolean verifica = (!P3R13.getText().equalsIgnoreCase("Selezionare")) && P3R13.isEnabled();
        
    P4R13.setEnabled(verifica);      
     
 }
 /* ============================================
   FINE P3R13
 =============================================== */     
   
/* ============================================
   INIZIO P1R14
 =============================================== */   
  private void P1R14PropertyChange(java.beans.PropertyChangeEvent evt) { 
    
    P2R14.setEnabled((!P1R14.getText().equalsIgnoreCase("Selezionare")) && P1R14.isEnabled());
    if(P1R14.getText().equalsIgnoreCase("Selezionare")) {
      P3R14.setEnabled(false); 
      P4R14.setEnabled(false);
     }
    P2R14PropertyChange(null);      
 }    
 /* ============================================
   FINE P1R14
 =============================================== */                        
  
    /* ============================================
   INIZIO P2R14
 =============================================== */     
    
    
    private void P2R14PropertyChange(java.beans.PropertyChangeEvent evt) {
  
    boolean verifica = (!P2R14.getText().equalsIgnoreCase("Selezionare")) && P2R14.isEnabled();
        
    P3R14.setEnabled(verifica);
    if(verifica == false) P4R14.setEnabled(false);
    P3R14PropertyChange(null);     
    
}  
/* ============================================
   FINE P2R14
 =============================================== */            
  
    /* ============================================
   INIZIO P3R14
 =============================================== */     
     private void P3R14PropertyChange(java.beans.PropertyChangeEvent evt) {
  
    boolean verifica = (!P3R14.getText().equalsIgnoreCase("Selezionare")) && P3R14.isEnabled(); 
        
    P4R14.setEnabled(verifica);      
 }                         
/* ============================================
   FINE P3R14
 =============================================== */    
    
     /* ============================================
   INIZIO P1R15
 =============================================== */       
 private void P1R15PropertyChange(java.beans.PropertyChangeEvent evt) {
    
    P2R15.setEnabled((!P1R15.getText().equalsIgnoreCase("Selezionare")) && P1R15.isEnabled());
    if(P1R15.getText().equalsIgnoreCase("Selezionare")) {
      P3R15.setEnabled(false); 
      P4R15.setEnabled(false);
    }
     P2R15PropertyChange(null);    
 }     
 
 
/* ============================================
   FINE P1R15
 =============================================== */      

   
    /* ============================================
   INIZIO P2R15
 =============================================== */         
 
     private void P2R15PropertyChange(java.beans.PropertyChangeEvent evt) {
  
   boolean verifica = (!P2R15.getText().equalsIgnoreCase("Selezionare")) && P2R15.isEnabled(); 
        
   P3R15.setEnabled(verifica);
   if(verifica == false) P4R15.setEnabled(false);
   P3R15PropertyChange(null);  
 }
                 
/* ============================================
   FINE P2R15
 =============================================== */      

   
     /* ============================================
   INIZIO P3R15
 =============================================== */  
     private void P3R15PropertyChange(java.beans.PropertyChangeEvent evt) {
  
   boolean verifica = (!P3R15.getText().equalsIgnoreCase("Selezionare")) && P3R15.isEnabled();  
        
    P4R15.setEnabled(verifica);      
 }
                       
/* ============================================
   FINE P3R15
 =============================================== */
     
 
/* ============================================
   INIZIO P1R16
 =============================================== */   
    
  private void P1R16PropertyChange(java.beans.PropertyChangeEvent evt) { 

  P2R16.setEnabled((!P1R16.getText().equalsIgnoreCase("Selezionare")) && P1R16.isEnabled());
 
  if(P1R16.getText().equalsIgnoreCase("Selezionare")){
    P3R16.setEnabled(false); 
    P4R16.setEnabled(false);
  }  
  P2R16PropertyChange(null);   
 }                      

/* ============================================
   FINE P1R16
 =============================================== */   
    
 /* ============================================
  INIZIO P2R16
 =============================================== */   
  private void P2R16PropertyChange(java.beans.PropertyChangeEvent evt) {

  boolean verifica = (!P2R16.getText().equalsIgnoreCase("Selezionare")) && P2R16.isEnabled();
    
  P3R16.setEnabled(verifica);
    if(verifica == false){ 
            P4R16.setEnabled(false);
    }
    P3R16PropertyChange(null); 
    
 }  
/* ============================================
   FINE P2R16
 =============================================== */   

 /* ============================================
    INIZIO P3R16
 =============================================== */   
    private void P3R16PropertyChange(java.beans.PropertyChangeEvent evt) {
    
    boolean verifica = (!P3R16.getText().equalsIgnoreCase("Selezionare")) && P3R16.isEnabled();  
        
    P4R16.setEnabled(verifica);        
 }                                                        

/* ============================================
   FINE P3R16
 =============================================== */ 
    
    
 /* ============================================
   INIZIO actionPerformed
 =============================================== */       
 
 public void actionPerformed(ActionEvent e){
 
   // Every incoming action command is printed, including ones that are otherwise ignored.
   System.out.println("EVENTO " + e.getActionCommand());
        
    
   // Only the "SELEZIONATO" command changes anything, and only while both a current label and a
   // popup are set. Any other command is just printed.
   if(e.getActionCommand().equalsIgnoreCase("SELEZIONATO") && labelCorrente != null && popCorrente != null){
      
        // The popup's selection is used as an index into parole, so it must lie between 0 and
        // parole.length - 1. Otherwise the array access throws.
        labelCorrente.setText(parole[popCorrente.getSelection()]); 
        // The popup's map replaces the panel's own reference. It is read before the popup is
        // disposed.
        promemoria_Registrati = popCorrente.get_proMemoria_Registrati(); 
        popCorrente.dispose();
        
   } 
     
 }
 
 
 private void fireActionEvent(ActionEvent evt) {
     ActionListener[] listenerList = listeners.getListeners(ActionListener.class);
     // Listeners are notified from the last one added to the first.
     for (int i = listenerList.length-1; i>=0; i--) {
        listenerList[i].actionPerformed(evt);  
        
     }
 }
 
/* ============================================
   FINE actionPerformed
 =============================================== */  
 
/* ============================================
   INIZIO set_proMemoria_Registrati
 =============================================== */  
 
  public void set_proMemoria_Registrati(LinkedHashMap par){
   
      // The map is stored by reference, not copied. Later changes the caller makes to it show up
      // here.
      promemoria_Registrati = par;
  
   
   
  }
 
 /* ============================================
   INIZIO get_proMemoria_Registrati
 =============================================== */    
 
   public LinkedHashMap get_proMemoria_Registrati(){
   
      // This returns the same map object that is held here, so changes made by the caller affect
      // this panel.
      return promemoria_Registrati;
  
   
   
  }
      
/* ============================================
   INIZIO GESTIONE LISTENERS
 =============================================== */     
   
    EventListenerList listeners = null;

  /**
   * Add the specified event listener to receive events from this object.
   */
  public void addActionListener(ActionListener listener) {
    listeners.add(ActionListener.class, listener);
  }

  /**
   * Remove the specified event listener so it no longer receives events from this object.
   */
  public void removeActionListener(ActionListener listener) {
      
    // With no listener list, removal does nothing.
    if (listeners != null) listeners.remove(ActionListener.class, listener);
  }   
  
  /* ============================================
   FINE GESTIONE LISTENERS
 =============================================== */     
   
  

}
