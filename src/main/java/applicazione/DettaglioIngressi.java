/*
 * Edits, in a Swing panel, the settings of one inputs expansion held in a GlobalConfiguration; at
 * progressive 0 it edits the inputs on the central board instead. One ConfigurazioneIngresso
 * sub-panel per input is stacked below the expansion's own controls. The constructor fixes the
 * starting progressive from the channel and builds the widgets; aggiornaTutto copies
 * espansioniIngressi[progressivoEspansione] into the widgets and salvaTutto copies them back. The
 * previous/next buttons save, check every input's resistor flag, shift progressivoEspansione and
 * reload, while the enable checkbox checks expansion limits and then calls Abilita, which saves
 * and enables or disables the controls. The configuration reference is a static field, so every
 * instance works on whichever configuration was passed last.
 */
package applicazione;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BoxLayout;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JToggleButton;
import javax.swing.UIManager;
import javax.swing.event.EventListenerList;

/**
* questa classe rappresenta un pannello contenente la configurazione delle espansioni Ingressi
*  e le configurazioni degli ingressi a bordo centrale
*/
public class DettaglioIngressi extends javax.swing.JPanel implements ActionListener{
    
    // variabile che identifica l'insieme dei listener del pannello
    EventListenerList listeners;
    // variabile che è settata a true quando si esegue il controllo sul cambiamento del checkbox abilita
    private boolean controllaID;
    // numeroEspansioni contiene il numero totale di espansioni che l'utente può configurare
    //  considerando anche quelle non installate.  E' una variabile locale della classe che
    //  viene inizializzata in aggiornaTutto prendendo il dato dalla variabile 
    // configurazioneParziale
    private int numeroEspansioni;
    // progressivo espansione individua il numero dell'espansione che si vuole aggiornare/salvare.
    // La variabile vale 0 per gli ingressi a bordo centrale
    private int progressivoEspansione;
    // canale è la variabile che indica in quale canale (0 terminale, 1 RS485_1, 2 RS485_2 ) 
    // si trova l'espansione in esame
    private int canale;
    // variabile locale che contiene l'insieme delle aree che l'utente intende associare all'espansione
    private boolean areeDaAssociare[];
    // array di oggetti di ConfigurazioneIngresso
    private ConfigurazioneIngresso ingresso[];
    // array di oggetti JCheckBox. Sono i checkbox che l'utente seleziona per associare o meno
    // l'espansione alle aree
    public javax.swing.JCheckBox areeServizioAssociate[];
    // utility è un oggetto della classe Utili che contiene delle funzioni di utilità generale
    private Utili utility;
    // idEspansione è una variabile locale 
    private int idEspansione ;
    // configurazioneParziale è il riferimento alla configurazione in fase di modifica
    private static GlobalConfiguration configurazioneParziale;
    // numeroIngressi contiene il numero di ingressi che può contenere una espansione
    private int numeroIngressi;
    // controlla è settata a true quando si deve controllare il numero massimo di espansioni
    // abilitabili al cambiamento del checkbox abilita
    private boolean controlla;
    // variabile per la gestione di controlli
    private boolean incrementareConteggioAbilitazioni;

    

    // COSTRUTTORE CLASSE DettaglioIngressi
 /** Creates new form DettaglioIngressi */
    public DettaglioIngressi(GlobalConfiguration configurazione, int canale) {
        
        // Sets a JVM-wide system property that switches the JDK's object sorting to its legacy
        // merge sort. It affects every sort in the whole process, not just this panel, and it is
        // set again each time a panel is built.
        System.setProperty("java.util.Arrays.useLegacyMergeSort",
					"true");
        
        // initComponents è il metodo che comprende una serie di azioni da effettuare per inizializzare il pannello
        initComponents();
        
        // impostazione del look and feel Liquid
        try {
            // Installs a third-party look and feel for the whole application through UIManager. It
            // runs after initComponents, so the widgets already built keep the UI delegates they
            // were created with. Components made later, such as the ConfigurazioneIngresso panels
            // below, are created under the new look.
            UIManager.setLookAndFeel("com.birosoft.liquid.LiquidLookAndFeel");
            // These static setters tune that look and feel: table grid lines are turned on, the
            // default row background mode is set to false and panel transparency is turned on.
            // They only run if setLookAndFeel above did not throw.
            com.birosoft.liquid.LiquidLookAndFeel.setShowTableGrids(true);
            com.birosoft.liquid.LiquidLookAndFeel.setDefaultRowBackgroundMode(false);
            com.birosoft.liquid.LiquidLookAndFeel.setPanelTransparency(true);
            
        } catch (Exception e) {
            // Any exception from loading or configuring the look and feel is printed and reported
            // in a dialog. Construction then carries on with whatever look and feel was already
            // installed, so the panel still works.
            e.printStackTrace();
            JOptionPane.showMessageDialog(null, "IMPOSSIBILE CARICARE IL LOOK AND FEEL");
        }

        // Canale indica la fisica in cui il modulo è collegato. 0 , cioè "canale terminale",
        // significa che l'espansione è collegata alla centrale tramite il connettore di programmazione
        // variabile canale: 0=terminale/1=RS485_1/2=RS485_2
        canale_RS = canale;
                
        // Utili supplies the helpers this panel calls: aggiornaAree, aggiornaSelezioni,
        // padSinistra, setLunghezzaField and controllaEspansioniIngressi. It is created before any
        // of them can be reached.
        utility = new Utili();
        // configurazioneParziale is static, so this assignment also changes the configuration seen
        // by the handlers of every other DettaglioIngressi instance. aggiornaTutto reassigns it
        // again each time it runs.
        configurazioneParziale = configurazione;
        
        // GESTIONE DEL CANALE DI PROGRAMMAZIONE
        if(canale_RS == 0  ){
            // Progressive 0 addresses espansioniIngressi[0], the central board's own inputs. There
            // is only one such entry, so the previous and next buttons are hidden for this
            // channel.
            progressivoEspansione = 0;
            precedenteButton.setVisible(false);
            successivoButton.setVisible(false);
        }
  
        // GESTIONE DEL CANALE RS485
        // la variabile è settata con il valore più basso tra quelli che possono essere assegnati a un'espansione disposta su quel canale.
        if(!configurazioneParziale.getVersionPRE30()){
            
            // With getVersionPRE30 false, channel 1 starts at progressive 1, the first expansion
            // after the central board. The next button later stops channel 1 at 9, so its range is
            // 1 to 9.
            if(canale_RS == 1 ){
                progressivoEspansione = 1;
            }
            else if(canale_RS == 2){
                // Channel 2 starts at 10 here. The previous button is disabled at 1 or 10, so each
                // channel is held inside its own block of progressives.
                progressivoEspansione = 10;
            }
        }
        else if(canale_RS == 1 ){
            // With getVersionPRE30 true, channel 1 also starts at 1 but runs up to 15, as the next
            // button handler shows, and channel 2 starts at 16. Any channel value other than 0, 1
            // or 2 leaves progressivoEspansione at its default of 0 with the buttons still
            // visible.
            progressivoEspansione = 1;
        }
        else if(canale_RS == 2){
            progressivoEspansione = 16;
        }
        
        
        
        
        // numero totale di ingressi programmabili per ciascuna espansione
        numeroIngressi=configurazione.getNumeroIngressiPerEspansione();
        
        // modello del combo ID con gli id espansione possibili
        idComboBox.setModel(new DefaultComboBoxModel<>(configurazione.idEspansioniIngressiPossibili));
        
        // modello del combo fuse1 con i tempi della centrale
        fuse1Combo.setModel(new DefaultComboBoxModel<>(configurazione.tempiCentrale));
        
        

        // The flag panel holds the battery voltage sliders. It starts hidden and is only shown
        // again when the advanced toggle is on and espansioneINC is off.
        flagPanel.setVisible(false);

        // jPanel4 holds the fuse time combo. It is hidden here and no code in this class makes it
        // visible again, yet salvaTutto still stores fuse1Combo's selected index.
        jPanel4.setVisible(false);

        // The title and parametriEspansione visibility set here only serve the first display.
        // aggiornaTutto sets them again whenever navigation changes the progressive.
        if(progressivoEspansione==0){
            espansioneLabel.setText("Ingressi a bordo centrale");

            // The expansion-wide parameters (enable box, name, timers, areas, tamper,
            // communication) do not apply to the central board's inputs, so the whole block is
            // hidden for progressive 0.
            parametriEspansione.setVisible(false);

        }
        else{
            // Progressives below 10 get a leading zero so titles always show two digits. For
            // example, 5 gives "Espansione ingressi 05" and 12 gives "Espansione ingressi 12".
            if(progressivoEspansione<10) 
                espansioneLabel.setText("Espansione ingressi 0"+ progressivoEspansione);
            else
                espansioneLabel.setText("Espansione ingressi "+ progressivoEspansione);

            // For every expansion progressive the parameters block is shown. Its inner panels are
            // then shown or hidden by the advanced toggle and espansioneINC.
            parametriEspansione.setVisible(true);
            
        }
        
       
        // rappresenta l’array di oggetti contenente la configurazione degli ingressi all’interno di un’espansione ingressi
      ingresso=new ConfigurazioneIngresso[numeroIngressi]; 
      
      
      // ciclo for per costruire un pannello per ogni ingresso presente nell'espansione ingressi
      for(int i=0; i<numeroIngressi; i++){
         // numeroIngressi is read only in the constructor, so this fixed set of sub-panels is
         // reused for every expansion reached later by navigation. Input numbers given to the
         // sub-panel are 1-based (i+1) while the array is 0-based.
         ingresso[i]=new ConfigurazioneIngresso(configurazione, i+1); // costruzione del pannello di un ingresso
         ingresso[i].setOpaque(false); 
         // Each sub-panel is told which expansion owns it. aggiornaTutto repeats this on every
         // reload because the same sub-panels serve each progressive in turn.
         ingresso[i].setProgressivoEspansioneProprietaria(progressivoEspansione); 
         // Registering this panel as a listener lets a sub-panel's "GrabFocus" command reach
         // actionPerformed. That method re-fires it to this panel's own listeners.
         ingresso[i].addActionListener(this); 
         // The sub-panels are added after navPanel and jPanel5, which initComponents added first.
         // The vertical BoxLayout therefore stacks the inputs below the expansion settings.
         add(ingresso[i]); 
      }
      
      // il pulsante di configurazione avanzata dell'espansione viene deselezionato all'inizio,
      // così all'apertura della videata i pannelli avanzati sono nascosti
      configurazioneAvanzataButton.setSelected(false);
      // variabili di controllo sull'abilitazione delle espansioni
      controlla=false;
      // Both flags stay false until aggiornaTutto finishes. As a result, enable-checkbox events
      // fired while values are loaded skip the maximum-count check and do not raise the change
      // counter.
      incrementareConteggioAbilitazioni=false;
      
      
      
      
      // nascondo le label di compilazione guidata
     jLabel3.setVisible(false);
     // The guided-setup widgets (the channel and ID combos and their labels) are never shown by
     // any code in this class. Their selected indexes are still loaded by aggiornaTutto and saved
     // by salvaTutto.
     idLabel.setVisible(false);
     idComboBox.setVisible(false);
     canaleComboBox.setVisible(false);
      
     
      // inizializzazione dell'oggetto che contiene i listener del pannello
     listeners  = new EventListenerList();
      
 
    
    
    }
    

    // questo metodo serve per gestire l'evento actionPerformed
    public void actionPerformed(ActionEvent e) {
        // Every action command that reaches this panel from the input sub-panels is printed to
        // standard output. Only "GrabFocus" has any effect.
        System.out.println("EVENTO "+e.getActionCommand());
        
        // azioneDaCompiere è una variabile stringa, assume il valore di getActionCommand. Rappresenta l'azione che ha generato l'evento
        String azioneDaCompiere = e.getActionCommand();
        
        // id è una variabile intera. Rappresenta l'evento generato
        int id = e.getID();
        
        
        // The comparison ignores case, so "grabfocus" also matches. The event is re-created with
        // this panel as source and id 0, so the listeners above see the request as coming from
        // this panel rather than from a single input.
        if(azioneDaCompiere.equalsIgnoreCase("GrabFocus")){
            fireActionEvent(new ActionEvent(this, 0, "GrabFocus"));
        }
        
    }
    
    // aggiunge alla lista dei listeners il parametro listener
    public void addActionListener(ActionListener listener) {
        // The listener is stored under the ActionListener class key. EventListenerList keeps
        // duplicates, so a listener added twice is notified twice per event.
        listeners.add(ActionListener.class, listener);
    }

    // elimina dalla lista dei listeners il parametro listener
    public void removeActionListener(ActionListener listener) {
        // The null check makes removal harmless if the list was never created. Removing a listener
        // that was never added leaves the list unchanged.
        if (listeners != null) {
            listeners.remove(ActionListener.class, listener);
        }
    }
    
    // metodo che genera l'evento action event
    private void fireActionEvent(ActionEvent evt ) {
        // getListeners returns a new array. A listener that adds or removes listeners during its
        // callback therefore does not disturb this loop.
        ActionListener[] listenerList = (ActionListener[]) listeners.getListeners(ActionListener.class);
        // The loop walks from the end of the array, so the most recently added listener is
        // notified first and the earliest one last.
        for (int i = listenerList.length - 1; i>=0; i--) {
            listenerList[i].actionPerformed(evt);
        }
        
    }

    // ############# AGGIORNA TUTTO
    // tale metodo inizializza ciascun componente grafico del pannello DettaglioIngressi con le informazioni
    // contenute nella variabile di configurazione passata come parametro; esse riguardano l'espansione che si sta programmando
public void aggiornaTutto(GlobalConfiguration configurazione, boolean IncrementareConteggioAbilitazioni) {
    // controlla goes off first so that the enable checkbox, set further down, does not run the
    // maximum-expansions check while stored values are merely being loaded.
    controlla=false;
    // This reassigns the shared static reference, so from here on the handlers of every instance
    // operate on this configuration.
    configurazioneParziale = configurazione;
    // numeroEspansioni is set only here, so the channel-2 limits used by the previous and next
    // buttons depend on aggiornaTutto having run at least once.
    numeroEspansioni = configurazione.getNumeroEspansioniIngressiConfigurabili();
    // Every read below indexes espansioniIngressi by progressivoEspansione, so the array needs an
    // entry for each progressive that navigation can reach.
    nomeEspansione.setText(configurazione.espansioniIngressi[progressivoEspansione].getNomeEspansione());
    // The stored ID is used directly as a combo index, and setSelectedIndex throws
    // IllegalArgumentException for an index outside the model. When the selection changes,
    // idComboBoxItemStateChanged copies the index into idEspansione.
    idComboBox.setSelectedIndex(configurazione.espansioniIngressi[progressivoEspansione].getIdEspansione());
    // The channel combo only has RS485_1 at index 0 and RS485_2 at index 1, so the stored channel
    // must be 0 or 1 or this line throws.
    canaleComboBox.setSelectedIndex(configurazione.espansioniIngressi[progressivoEspansione].getCanaleEspansione());
    // inizializza gli spinner di configurazione rete/batteria 
    minutiBatteria.setValue(configurazione.espansioniIngressi[progressivoEspansione].getMinutiBatteria());
    // The timer spinners use the models set in initComponents: minutes from 0 to 119 and seconds
    // from 0 to 59, in steps of 1.
    secondiBatteria.setValue(configurazione.espansioniIngressi[progressivoEspansione].getSecondiBatteria());
    minutiRete.setValue(configurazione.espansioniIngressi[progressivoEspansione].getMinutiRete());
    secondiRete.setValue(configurazione.espansioniIngressi[progressivoEspansione].getSecondiRete());
    // The fuse setting is stored as an index into the tempiCentrale list used as the combo model,
    // not as a count of seconds.
    fuse1Combo.setSelectedIndex(configurazione.espansioniIngressi[progressivoEspansione].getSecondiFuse());
    // The slider models clamp values into their ranges: 1000 to 1150 for Vmin and 1300 to 1500 for
    // Vmax. A stored value outside these ranges is shown clamped and is written back clamped by
    // the next salvaTutto.
    VminSlider.setValue(configurazione.espansioniIngressi[progressivoEspansione].getVminBatteria());
    VmaxSlider.setValue(configurazione.espansioniIngressi[progressivoEspansione].getVmaxBatteria());
    // setValue only fires a change event when the value actually differs, so the voltage labels
    // are refreshed by calling the two handlers directly with null.
    VminSliderStateChanged(null);
    VmaxSliderStateChanged(null);
    inizioAnomaliaBatteriaCheckBox.setSelected(configurazione.espansioniIngressi[progressivoEspansione].getInizioAnomaliaBatteria());
    inizioAnomaliaReteCheckBox.setSelected(configurazione.espansioniIngressi[progressivoEspansione].getInizioAnomaliaRete());
    inizioAnomaliaFuseCheckBox.setSelected(configurazione.espansioniIngressi[progressivoEspansione].getInizioAnomaliaFUSE());
    fineAnomaliaBatteriaCheckBox.setSelected(configurazione.espansioniIngressi[progressivoEspansione].getFineAnomaliaBatteria());
    fineAnomaliaReteCheckBox.setSelected(configurazione.espansioniIngressi[progressivoEspansione].getFineAnomaliaRete());
    fineAnomaliaFuseCheckBox.setSelected(configurazione.espansioniIngressi[progressivoEspansione].getFineAnomaliaFUSE());
    guastoEsclusiCheckBox.setSelected(configurazione.espansioniIngressi[progressivoEspansione].getGuastoEsclusi());
    anomaliaEsclusiCheckBox.setSelected(configurazione.espansioniIngressi[progressivoEspansione].getAnomalieIngressiEsclusi());
    // setSelected only fires item events on a real change, so the red warning text of the two test
    // checkboxes and the testLabel visibility are reapplied explicitly here.
    anomaliaEsclusiCheckBoxItemStateChanged(null);
    guastoEsclusiCheckBoxItemStateChanged(null);
    riciclaTamperCheckBox.setSelected(configurazione.espansioniIngressi[progressivoEspansione].getRicicloTamper());

    // The two tamper radios share buttonGroup2, so selecting one clears the other. A true flag
    // selects tamper82RadioButton and false selects tamperNCRadioButton.
    if(configurazione.espansioniIngressi[progressivoEspansione].getLetturaTamper82()){ 
        tamper82RadioButton.setSelected(true);
    }
        else{
            tamperNCRadioButton.setSelected(true);
        }

        gestisciErroriComunicazioneCheckBox.setSelected(configurazione.espansioniIngressi[progressivoEspansione].getGestisciMancataComunicazione());
        gestisciErroriComunicazioneCheckBoxItemStateChanged(null);// aggiorno l'abilitazione delle opzioni memoria/evento di mancata comunicazione
    // In buttonGroup1 exactly one of the two radios ends up selected: the event radio when the
    // flag is true, the memory radio otherwise. salvaTutto stores only the event radio's state.
    boolean daSelezionare = configurazione.espansioniIngressi[progressivoEspansione].getGeneraEventoAllarmeComunicazione();
    if(daSelezionare)  generaEventoComunicazione.setSelected(true);
        else generaMemoriaComunicazione.setSelected(true);

		
         // The title and block visibility are set again because navigation changes
         // progressivoEspansione without rebuilding the panel.
         if(progressivoEspansione==0){
            espansioneLabel.setText("Ingressi a bordo centrale");
            parametriEspansione.setVisible(false);
        }
         else{
            if(progressivoEspansione<10) espansioneLabel.setText("Espansione ingressi 0"+ progressivoEspansione);
            else espansioneLabel.setText("Espansione ingressi "+ progressivoEspansione);
            parametriEspansione.setVisible(true);
        }

         // When the value changes, setting espansioneINC fires espansioneINCItemStateChanged,
         // which hides or shows the panels that depend on it. Abilita reapplies the same
         // visibility later.
         espansioneINC.setSelected(configurazione.espansioniIngressi[progressivoEspansione].getespINC());

    // per ciascun ingresso del modulo viene settato il progressivo di espansione e riaggiornato
    // il titledborder che indica quale ingresso si sta programmando
    int maskIngresso = 0;
    // maskIngresso and testoMaskIngresso hold the displayed input number for the sub-panel
    // currently being relabelled. They are overwritten on each pass of the loop below.
    String testoMaskIngresso="";                                                                  

        for(int i=0;i<numeroIngressi;i++){      // for per cambiare descrizione agli ingressi in base al tipo di centrale in uso
                        
            // The numbering and the label format depend on the configuration's getVersionPRE30
            // flag. The same rule is applied to every input of the current progressive.
            if(!configurazioneParziale.getVersionPRE30()){
                // The input number is numeroIngressi times the progressive plus (i+1), and from
                // progressive 10 onward 48 is added. For example, were numeroIngressi 8, input 1
                // of expansion 3 would be 25, input 1 of expansion 10 would be 8×10+1+48 = 129,
                // and central input 1 would be 1.
                if(progressivoEspansione<10){
                    maskIngresso = numeroIngressi*progressivoEspansione + (i+1);
                }
                else{
                    // dal progressivo 10 in poi la numerazione degli ingressi è spostata di 48
                    maskIngresso = numeroIngressi*progressivoEspansione + (i+1)+48;
                }
                // The number is turned into text and passed through utility.padSinistra with width
                // 3 and the fill character '0' before it is placed in the label.
                testoMaskIngresso = Integer.toString(maskIngresso);
                testoMaskIngresso = utility.padSinistra(testoMaskIngresso, 3, '0');

            ingresso[i].setProgressivoEspansioneProprietaria(progressivoEspansione);

                    // Expansion labels follow the pattern "INGRESSO: n (L3 Esp. Ing. 05)", with
                    // the leading zero below 10. Central-board labels end in "(L3 Centrale)". The
                    // stored input name is passed alongside the label.
                    if(progressivoEspansione!=0){
                        if(progressivoEspansione<10) 
                                ingresso[i].setDescrizione("INGRESSO: " + testoMaskIngresso +" (L"+(i+1)+" Esp. Ing. 0"+progressivoEspansione+")",configurazione.espansioniIngressi[progressivoEspansione].ingressi[i].getNome());
                        else
                                ingresso[i].setDescrizione("INGRESSO: " + testoMaskIngresso +" (L"+(i+1)+" Esp. Ing. "+progressivoEspansione+")",configurazione.espansioniIngressi[progressivoEspansione].ingressi[i].getNome());
    }
                    else ingresso[i].setDescrizione("INGRESSO: " + testoMaskIngresso +" (L"+(i+1)+" Centrale)",configurazione.espansioniIngressi[progressivoEspansione].ingressi[i].getNome());

                    // After receiving its label, each sub-panel loads that input's own settings
                    // from the same configuration.
                    ingresso[i].aggiornaTutto(configurazione);
                }
                else{   
                    // With getVersionPRE30 true there is no 48 offset. For example, with
                    // numeroIngressi 8, progressive 16 and i=1, the number is 8×16+2 = 130. Labels
                    // read "(L2-ESPANSIONE16)" or "(IN2-CENTRALE)".
                    maskIngresso = numeroIngressi*progressivoEspansione + (i+1);        
                    testoMaskIngresso = Integer.toString(maskIngresso);
                    testoMaskIngresso = utility.padSinistra(testoMaskIngresso, 3, '0');

                    ingresso[i].setProgressivoEspansioneProprietaria(progressivoEspansione);

                     if(progressivoEspansione!=0)ingresso[i].setDescrizione("INGRESSO: " + testoMaskIngresso +" (L"+(i+1)+"-ESPANSIONE"+progressivoEspansione+")",configurazione.espansioniIngressi[progressivoEspansione].ingressi[i].getNome());
                     else ingresso[i].setDescrizione("INGRESSO: " + testoMaskIngresso +" (IN"+(i+1)+"-CENTRALE)",configurazione.espansioniIngressi[progressivoEspansione].ingressi[i].getNome());

                     ingresso[i].aggiornaTutto(configurazione);	
                }

            }

         // The area checkboxes must exist before the enable flag is set further down. Abilita
         // loops over areeServizioAssociate, and its salvaTutto call reads them.
         aggiornaAree(configurazione);

         // Called with null to apply the toggle's current state to the advanced panels. This call
         // also fires a "GrabFocus" event to the listeners.
         configurazioneAvanzataButtonActionPerformed(null);
         // While controllaID is false, loading an already-enabled expansion with an out-of-range
         // progressive does not pop up the confirmation question.
         controllaID=false;
         // Navigation passes false, so reloading a neighbouring expansion does not count as a
         // change of its enable flag.
         incrementareConteggioAbilitazioni=IncrementareConteggioAbilitazioni;
         // Every widget must already hold this expansion's values before this line. The enable
         // handler ends in Abilita, which calls salvaTutto and writes all widgets back into the
         // configuration, so running it earlier would store the previous expansion's widget state.
         abilitato.setSelected(configurazione.espansioniIngressi[progressivoEspansione].getStatus());
         // The handler is called directly because setSelected fires an item event only when the
         // state really changes. When the state does change, the handler runs twice.
         abilitatoItemStateChanged(null);
         
         // la variabile è false durante l'aggiornamento del pannello, così il controllo sulla versione
         // di centrale viene eseguito solo sui cambiamenti successivi del check box
         controllaID=true;
         
         revalidate();
         repaint();
         
         // From here on, user ticks of the enable box are checked against the maximum number of
         // expansions and counted as changes.
         controlla=true;
         incrementareConteggioAbilitazioni=true;
         // The channel is 0-based in the configuration and shown 1-based, so index 1 displays
         // "Canale 2". The ID text is the idComboBox item at the stored index, so it shows the
         // list's label rather than the raw number.
         int canale = configurazione.espansioniIngressi[progressivoEspansione].getCanaleEspansione()+1;
         int id = configurazione.espansioniIngressi[progressivoEspansione].getIdEspansione();
         labelIDCanale.setText("Canale "+canale+", ID "+idComboBox.getItemAt(id));
          
         // The central board has no channel or ID, so the line is hidden for progressive 0.
         if(progressivoEspansione==0)labelIDCanale.setVisible(false);
         else labelIDCanale.setVisible(true);
}

    
    // #################   AGGIORNA AREE
    public void aggiornaAree(GlobalConfiguration configurazione){
        // Utili rebuilds the checkboxes inside areeServizioPanel and returns them. The array held
        // here is replaced, so references to the previous checkboxes no longer match what is on
        // screen.
        areeServizioAssociate = utility.aggiornaAree(configurazione,  areeServizioPanel);

        // The stored selection, applied to the new checkboxes below.
        areeDaAssociare = configurazione.espansioniIngressi[progressivoEspansione].getAreeAssociate(); 

        // The tooltip describes the double-click handling in areeServizioPanelMousePressed, which
        // toggles every visible area at once.
        for(int i=0; i<areeServizioAssociate.length; i++)
            areeServizioAssociate[i].setToolTipText("Doppio click sul bordo per selezionare tutto");

        // The stored selection in areeDaAssociare is applied to the freshly built checkboxes
        // through utility.aggiornaSelezioni.
        utility.aggiornaSelezioni(areeServizioAssociate, areeDaAssociare, configurazione);
        // Each input sub-panel rebuilds its own area choices from the same configuration, so
        // expansion and inputs stay in step after each reload.
        for(int i=0; i<numeroIngressi; i++){
            ingresso[i].aggiornaAree(configurazione);
        }
}
    
    // ################# SETTERS E GETTERS
    
    // METODO SETTER VARIABILE IDESPANSIONE
    public void setID(int nuovoId){
    // idEspansione is written by idComboBoxItemStateChanged and read only through getID.
    // salvaTutto stores the combo index, not this field.
    idEspansione=nuovoId;
    }
    
     
    // METODO GETTER VARIABILE IDESPANSIONE
    public int getID(){
    return idEspansione;
    }
    
    /**
     * The canale field is separate from canale_RS. Only these two accessors touch it, while the
     * start position and navigation limits use canale_RS.
     */
    public void setCanale(int nuovoCanale){
       canale=nuovoCanale;
    }
    
    public int getCanale(){
        return canale;
    }
    
    // #################    METODO PER SALVATAGGIO AUTOMATICO DI UN PANNELLO
    public void salvaTutto(GlobalConfiguration configurazione){
        
        // Precondition: aggiornaTutto, through aggiornaAree, must already have built
        // areeServizioAssociate, or this line throws NullPointerException. A new array is built
        // each call and handed to setAreeAssociate.
        areeDaAssociare = new boolean[areeServizioAssociate.length]; // rappresenta l’array di booleani per salvare la selezione delle aree associabili ai pannelli di Dettaglio
        for(int i=0; i<areeDaAssociare.length; i++){
            areeDaAssociare[i] = areeServizioAssociate[i].isSelected();
        }

        // The name is stored as typed. A length above 16 characters is only reported later, by
        // controllaProgrammazione.
        configurazione.espansioniIngressi[progressivoEspansione].setNomeEspansione(nomeEspansione.getText()); 
           
                

        // ID and channel are read from the hidden combos, so they keep the values aggiornaTutto
        // loaded unless something else changed the selection.
        configurazione.espansioniIngressi[progressivoEspansione].setIdEspansione(idComboBox.getSelectedIndex());
        configurazione.espansioniIngressi[progressivoEspansione].setCanaleEspansione(canaleComboBox.getSelectedIndex());
        configurazione.espansioniIngressi[progressivoEspansione].setAreeAssociate(areeDaAssociare);

        // The spinner values are Integer objects, so going through toString and parseInt yields
        // the same int that was set.
        configurazione.espansioniIngressi[progressivoEspansione].setMinutiRete((Integer.parseInt(minutiRete.getValue().toString())));   
        configurazione.espansioniIngressi[progressivoEspansione].setSecondiRete(Integer.parseInt(secondiRete.getValue().toString()));

        configurazione.espansioniIngressi[progressivoEspansione].setMinutiBatteria(Integer.parseInt(minutiBatteria.getValue().toString()));   
        configurazione.espansioniIngressi[progressivoEspansione].setSecondiBatteria(Integer.parseInt(secondiBatteria.getValue().toString()));

        configurazione.espansioniIngressi[progressivoEspansione].setSecondiFuse(fuse1Combo.getSelectedIndex());

        configurazione.espansioniIngressi[progressivoEspansione].setGuastoEsclusi(guastoEsclusiCheckBox.isSelected());
        configurazione.espansioniIngressi[progressivoEspansione].setAnomalieIngressiEsclusi(anomaliaEsclusiCheckBox.isSelected());

        configurazione.espansioniIngressi[progressivoEspansione].setRicicloTamper(riciclaTamperCheckBox.isSelected());
        configurazione.espansioniIngressi[progressivoEspansione].setInizioAnomaliaBatteria(inizioAnomaliaBatteriaCheckBox.isSelected());
        configurazione.espansioniIngressi[progressivoEspansione].setInizioAnomaliaRete(inizioAnomaliaReteCheckBox.isSelected());
        configurazione.espansioniIngressi[progressivoEspansione].setInizioAnomaliaFUSE(inizioAnomaliaFuseCheckBox.isSelected());




        configurazione.espansioniIngressi[progressivoEspansione].setFineAnomaliaBatteria(fineAnomaliaBatteriaCheckBox.isSelected());
        configurazione.espansioniIngressi[progressivoEspansione].setFineAnomaliaRete(fineAnomaliaReteCheckBox.isSelected());
        configurazione.espansioniIngressi[progressivoEspansione].setFineAnomaliaFUSE(fineAnomaliaFuseCheckBox.isSelected());

        // The slider values are hundredths of a volt, matching the labels: 1450 is shown as 14.50
        // V.
        configurazione.espansioniIngressi[progressivoEspansione].setVmaxBatteria(VmaxSlider.getValue());
        configurazione.espansioniIngressi[progressivoEspansione].setVminBatteria(VminSlider.getValue());

        // abilitatoItemStateChanged also writes the status straight into the configuration, before
        // its own checks run.
        configurazione.espansioniIngressi[progressivoEspansione].setStatus(abilitato.isSelected());

        configurazione.espansioniIngressi[progressivoEspansione].setGestisciMancataComunicazione(gestisciErroriComunicazioneCheckBox.isSelected());
        // The event radio selected stores true and the memory radio stores false. Both radios
        // share buttonGroup1, so exactly one of them holds the choice.
        configurazione.espansioniIngressi[progressivoEspansione].setGeneraEventoAllarmeComunicazione(generaEventoComunicazione.isSelected());
        
        configurazione.espansioniIngressi[progressivoEspansione].setLetturaTamper82(tamper82RadioButton.isSelected());
        
        configurazione.espansioniIngressi[progressivoEspansione].setespINC(espansioneINC.isSelected());
        
        // After the expansion's own fields, the loop below makes every input sub-panel write its
        // input into the same configuration.
        System.out.println("###SALVATI DATI ESPANSIONE INGRESSI PROGRESSIVO: "+progressivoEspansione);
        
          // ciclo for che provocherà il salvataggio automatico di ciascun ingresso di quel modulo
        for(int i=0; i<numeroIngressi; i++) ingresso[i].salvaTutto(configurazione);

      
    }
        
        // ##############           METODO PER INIZIALIZZARE I COMPONENTI PRESENTI NEL PANNELLO
  private void initComponents() {
    // buttonGroup1 pairs the communication-loss memory and event radios, and buttonGroup2 pairs
    // the two tamper reading radios.
    buttonGroup1 = new javax.swing.ButtonGroup();
    buttonGroup2 = new javax.swing.ButtonGroup();

        navPanel = new JPanel();
        jPanel9 = new JPanel();
        jPanel10 = new JPanel();
        precedenteButton = new JButton();
        jLabel9 = new JLabel();
        jPanel11 = new JPanel();
        espansioneLabel = new JLabel();
        labelIDCanale = new JLabel();
        jLabel1 = new JLabel();
        successivoButton = new JButton();
        jLabel8 = new JLabel();
        jPanel5 = new javax.swing.JPanel();
        parametriEspansione = new javax.swing.JPanel();
        flagPanel = new javax.swing.JPanel();
        VminSlider = new javax.swing.JSlider();
        VmaxSlider = new javax.swing.JSlider();
        jLabel4 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        riciclaTamperCheckBox = new javax.swing.JCheckBox();
        jPanel2 = new javax.swing.JPanel();
        inizioAnomaliaBatteriaCheckBox = new javax.swing.JCheckBox();
        fineAnomaliaBatteriaCheckBox = new javax.swing.JCheckBox();
        inizioAnomaliaReteCheckBox = new javax.swing.JCheckBox();
        fineAnomaliaReteCheckBox = new javax.swing.JCheckBox();
        inizioAnomaliaFuseCheckBox = new javax.swing.JCheckBox();
        fineAnomaliaFuseCheckBox = new javax.swing.JCheckBox();
        jPanel3 = new javax.swing.JPanel();
        guastoEsclusiCheckBox = new javax.swing.JCheckBox();
        anomaliaEsclusiCheckBox = new javax.swing.JCheckBox();
        jPanel4 = new javax.swing.JPanel();
        fuse1Label = new javax.swing.JLabel();
        fuse1Combo = new javax.swing.JComboBox();
        areeServizioPanel = new javax.swing.JPanel();
        jPanel6 = new javax.swing.JPanel();
        abilitato = new javax.swing.JCheckBox();
        nomeEspansione = new javax.swing.JTextField();
        jLabel2 = new javax.swing.JLabel();
        idComboBox = new javax.swing.JComboBox();
        idLabel = new javax.swing.JLabel();
        espansioneINC = new javax.swing.JCheckBox();
        canaleComboBox = new javax.swing.JComboBox();
        jLabel3 = new javax.swing.JLabel();
        configurazioneAvanzataButton = new JToggleButton();
        ingressiServizioPanel = new JPanel();
        reteLabel = new javax.swing.JLabel();
        batteriaLabel = new javax.swing.JLabel();
        secondiBatteria = new javax.swing.JSpinner();
        secondiRete = new javax.swing.JSpinner();
        minutiBatteria = new javax.swing.JSpinner();
        minutiRete = new javax.swing.JSpinner();
        secondiLabel1 = new javax.swing.JLabel();
        minutiLabel1 = new javax.swing.JLabel();
        secondiLabel2 = new javax.swing.JLabel();
        minutiLabel2 = new javax.swing.JLabel();
        testLabel = new javax.swing.JLabel();
        jPanel7 = new JPanel();
        gestisciErroriComunicazioneCheckBox = new JCheckBox();
        generaMemoriaComunicazione = new JRadioButton();
        generaEventoComunicazione = new JRadioButton();
        jPanel8 = new javax.swing.JPanel();
        tamperNCRadioButton = new javax.swing.JRadioButton();
        tamper82RadioButton = new javax.swing.JRadioButton();

        // The panel is transparent and stacks its parts vertically: navPanel on top, then jPanel5
        // with the parameters, then the input sub-panels the constructor adds.
        setOpaque(false);
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

        navPanel.setName("navPanel");
        navPanel.setOpaque(false);
        navPanel.setLayout(new BoxLayout(navPanel, BoxLayout.Y_AXIS));

        jPanel9.setName("jPanel9");
        navPanel.add(jPanel9);

        jPanel10.setName("jPanel10");

        // Icons, texts, fonts and colours are looked up by key in the ResourceMap for this class.
        // That map is taken from the running application instance obtained for MainLauncher, so
        // the application must have been started before this panel is built.
        org.jdesktop.application.ResourceMap resourceMap = ((MainLauncher)org.jdesktop.application.Application.getInstance(MainLauncher.class)).getContext().getResourceMap(DettaglioIngressi.class);
        precedenteButton.setIcon(resourceMap.getIcon("precedenteButton.icon")); // NOI18N
        precedenteButton.setText(resourceMap.getString("precedenteButton.text")); // NOI18N
        // The previous button starts disabled because every channel opens at its lowest
        // progressive. The next button starts enabled.
        precedenteButton.setEnabled(false);
        precedenteButton.setName("precedenteButton"); // NOI18N
        precedenteButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                precedenteButtonActionPerformed(evt);
            }
        });
        jPanel10.add(precedenteButton);

        jLabel9.setText(resourceMap.getString("jLabel9.text")); // NOI18N
        jLabel9.setName("jLabel9"); // NOI18N
        jPanel10.add(jLabel9);

        jPanel11.setName("jPanel11"); // NOI18N
        // The two-row grid puts the expansion title above the channel and ID line.
        jPanel11.setLayout(new java.awt.GridLayout(2, 0));

        espansioneLabel.setFont(resourceMap.getFont("espansioneLabel.font")); // NOI18N
        espansioneLabel.setForeground(resourceMap.getColor("espansioneLabel.foreground")); // NOI18N
        espansioneLabel.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        espansioneLabel.setText(resourceMap.getString("espansioneLabel.text")); // NOI18N
        espansioneLabel.setName("espansioneLabel"); // NOI18N
        jPanel11.add(espansioneLabel);

        labelIDCanale.setFont(resourceMap.getFont("labelIDCanale.font")); // NOI18N
        labelIDCanale.setForeground(resourceMap.getColor("labelIDCanale.foreground")); // NOI18N
        labelIDCanale.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        labelIDCanale.setText(resourceMap.getString("labelIDCanale.text")); // NOI18N
        labelIDCanale.setName("labelIDCanale"); // NOI18N
        jPanel11.add(labelIDCanale);

        jPanel10.add(jPanel11);

        jLabel1.setText(resourceMap.getString("jLabel1.text")); // NOI18N
        jLabel1.setName("jLabel1"); // NOI18N
        jPanel10.add(jLabel1);

        successivoButton.setIcon(resourceMap.getIcon("successivoButton.icon")); // NOI18N
        successivoButton.setText(resourceMap.getString("successivoButton.text")); // NOI18N
        successivoButton.setName("successivoButton"); // NOI18N
        successivoButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                successivoButtonActionPerformed(evt);
            }
        });
        jPanel10.add(successivoButton);

        jLabel8.setText(resourceMap.getString("jLabel8.text")); // NOI18N
        jLabel8.setName("jLabel8"); // NOI18N
        jPanel10.add(jLabel8);

        navPanel.add(jPanel10);

        add(navPanel);

        jPanel5.setName("jPanel5"); // NOI18N
        jPanel5.setOpaque(false);
        jPanel5.setLayout(new java.awt.GridBagLayout());

        parametriEspansione.setBorder(javax.swing.BorderFactory.createTitledBorder(new javax.swing.border.LineBorder(resourceMap.getColor("parametriEspansione.border.border.lineColor"), 4, true), resourceMap.getString("parametriEspansione.border.title"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, resourceMap.getFont("parametriEspansione.border.titleFont"), resourceMap.getColor("parametriEspansione.border.titleColor"))); // NOI18N
        parametriEspansione.setName("parametriEspansione"); // NOI18N
        parametriEspansione.setOpaque(false);
        parametriEspansione.setLayout(new java.awt.GridBagLayout());

        // flagPanel uses three columns: captions in column 0, sliders in column 1 and the
        // formatted voltages in column 2.
        flagPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, resourceMap.getString("flagPanel.border.title"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, resourceMap.getFont("flagPanel.border.titleFont"))); // NOI18N
        flagPanel.setName("flagPanel"); // NOI18N
        flagPanel.setOpaque(false);
        flagPanel.setLayout(new java.awt.GridBagLayout());

        // Vmin is in hundredths of a volt, ranging from 10.00 V to 11.50 V with a default of 10.50
        // V.
        VminSlider.setMaximum(1150);
        VminSlider.setMinimum(1000);
        VminSlider.setValue(1050);
        VminSlider.setMinimumSize(new java.awt.Dimension(100, 25));
        VminSlider.setName("VminSlider"); // NOI18N
        VminSlider.setOpaque(false);
        VminSlider.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                VminSliderStateChanged(evt);
            }
        });
        java.awt.GridBagConstraints gridBagConstraints;
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(2, 2, 2, 2);
        flagPanel.add(VminSlider, gridBagConstraints);

        // Vmax ranges from 13.00 V to 15.00 V with a default of 14.50 V.
        VmaxSlider.setMaximum(1500);
        VmaxSlider.setMinimum(1300);
        VmaxSlider.setValue(1450);
        VmaxSlider.setMinimumSize(new java.awt.Dimension(100, 25));
        VmaxSlider.setName("VmaxSlider"); // NOI18N
        VmaxSlider.setOpaque(false);
        VmaxSlider.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                VmaxSliderStateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(2, 2, 2, 2);
        flagPanel.add(VmaxSlider, gridBagConstraints);

        jLabel4.setText(resourceMap.getString("jLabel4.text")); // NOI18N
        jLabel4.setName("jLabel4"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 2, 2, 2);
        flagPanel.add(jLabel4, gridBagConstraints);

        jLabel5.setText(resourceMap.getString("jLabel5.text")); // NOI18N
        jLabel5.setName("jLabel5"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 2, 2, 2);
        flagPanel.add(jLabel5, gridBagConstraints);

        jLabel6.setText(resourceMap.getString("jLabel6.text")); // NOI18N
        jLabel6.setName("jLabel6"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        // jLabel6 and jLabel7 display the formatted voltage of their slider. The slider handlers
        // rewrite them on every change.
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 2, 2, 2);
        flagPanel.add(jLabel6, gridBagConstraints);

        jLabel7.setText(resourceMap.getString("jLabel7.text")); // NOI18N
        jLabel7.setName("jLabel7"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 2, 2, 2);
        flagPanel.add(jLabel7, gridBagConstraints);

        // The rows of parametriEspansione by gridy are: 1 tamper reading, 2 areas, 3 voltages, 4
        // anomaly start/end, 5 tamper recycle with test modes beside it, 6 communication loss and
        // 7 fuse. jPanel6 is added with default constraints.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        parametriEspansione.add(flagPanel, gridBagConstraints);

        jPanel1.setBorder(javax.swing.BorderFactory.createTitledBorder(null, resourceMap.getString("jPanel1.border.title"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, resourceMap.getFont("jPanel1.border.titleFont"))); // NOI18N
        jPanel1.setName("jPanel1"); // NOI18N
        jPanel1.setOpaque(false);

        riciclaTamperCheckBox.setText(resourceMap.getString("riciclaTamperCheckBox.text")); // NOI18N
        riciclaTamperCheckBox.setName("riciclaTamperCheckBox"); // NOI18N
        riciclaTamperCheckBox.setOpaque(false);

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(riciclaTamperCheckBox)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addComponent(riciclaTamperCheckBox)
                .addContainerGap(23, Short.MAX_VALUE))
        );

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        parametriEspansione.add(jPanel1, gridBagConstraints);

        jPanel2.setBorder(javax.swing.BorderFactory.createTitledBorder(null, resourceMap.getString("jPanel2.border.title"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, resourceMap.getFont("jPanel2.border.titleFont"))); // NOI18N
        jPanel2.setName("jPanel2"); // NOI18N
        jPanel2.setOpaque(false);
        // The 3×2 grid holds start/end pairs for battery, mains and fuse anomalies, in the order
        // the checkboxes are added.
        jPanel2.setLayout(new java.awt.GridLayout(3, 2));

        inizioAnomaliaBatteriaCheckBox.setText(resourceMap.getString("inizioAnomaliaBatteriaCheckBox.text")); // NOI18N
        inizioAnomaliaBatteriaCheckBox.setName("inizioAnomaliaBatteriaCheckBox"); // NOI18N
        inizioAnomaliaBatteriaCheckBox.setOpaque(false);
        jPanel2.add(inizioAnomaliaBatteriaCheckBox);

        fineAnomaliaBatteriaCheckBox.setText(resourceMap.getString("fineAnomaliaBatteriaCheckBox.text")); // NOI18N
        fineAnomaliaBatteriaCheckBox.setName("fineAnomaliaBatteriaCheckBox"); // NOI18N
        fineAnomaliaBatteriaCheckBox.setOpaque(false);
        jPanel2.add(fineAnomaliaBatteriaCheckBox);

        inizioAnomaliaReteCheckBox.setText(resourceMap.getString("inizioAnomaliaReteCheckBox.text")); // NOI18N
        inizioAnomaliaReteCheckBox.setName("inizioAnomaliaReteCheckBox"); // NOI18N
        inizioAnomaliaReteCheckBox.setOpaque(false);
        jPanel2.add(inizioAnomaliaReteCheckBox);

        fineAnomaliaReteCheckBox.setText(resourceMap.getString("fineAnomaliaReteCheckBox.text")); // NOI18N
        fineAnomaliaReteCheckBox.setName("fineAnomaliaReteCheckBox"); // NOI18N
        fineAnomaliaReteCheckBox.setOpaque(false);
        jPanel2.add(fineAnomaliaReteCheckBox);

        inizioAnomaliaFuseCheckBox.setText(resourceMap.getString("inizioAnomaliaFuseCheckBox.text")); // NOI18N
        inizioAnomaliaFuseCheckBox.setName("inizioAnomaliaFuseCheckBox"); // NOI18N
        inizioAnomaliaFuseCheckBox.setOpaque(false);
        jPanel2.add(inizioAnomaliaFuseCheckBox);

        fineAnomaliaFuseCheckBox.setText(resourceMap.getString("fineAnomaliaFuseCheckBox.text")); // NOI18N
        fineAnomaliaFuseCheckBox.setName("fineAnomaliaFuseCheckBox"); // NOI18N
        fineAnomaliaFuseCheckBox.setOpaque(false);
        jPanel2.add(fineAnomaliaFuseCheckBox);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        parametriEspansione.add(jPanel2, gridBagConstraints);

        jPanel3.setBorder(javax.swing.BorderFactory.createTitledBorder(null, resourceMap.getString("jPanel3.border.title"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, resourceMap.getFont("jPanel3.border.titleFont"))); // NOI18N
        jPanel3.setName("jPanel3"); // NOI18N
        jPanel3.setOpaque(false);
        jPanel3.setLayout(new java.awt.GridLayout(2, 0));

        guastoEsclusiCheckBox.setText(resourceMap.getString("guastoEsclusiCheckBox.text")); // NOI18N
        guastoEsclusiCheckBox.setName("guastoEsclusiCheckBox"); // NOI18N
        guastoEsclusiCheckBox.setOpaque(false);
        // These item listeners redraw the warning text, and update testLabel, whenever a test
        // checkbox changes.
        guastoEsclusiCheckBox.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                guastoEsclusiCheckBoxItemStateChanged(evt);
            }
        });
        jPanel3.add(guastoEsclusiCheckBox);

        anomaliaEsclusiCheckBox.setText(resourceMap.getString("anomaliaEsclusiCheckBox.text")); // NOI18N
        anomaliaEsclusiCheckBox.setName("anomaliaEsclusiCheckBox"); // NOI18N
        anomaliaEsclusiCheckBox.setOpaque(false);
        anomaliaEsclusiCheckBox.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                anomaliaEsclusiCheckBoxItemStateChanged(evt);
            }
        });
        jPanel3.add(anomaliaEsclusiCheckBox);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        parametriEspansione.add(jPanel3, gridBagConstraints);

        jPanel4.setBorder(javax.swing.BorderFactory.createTitledBorder(null, resourceMap.getString("jPanel4.border.title"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, resourceMap.getFont("jPanel4.border.titleFont"))); // NOI18N
        jPanel4.setName("jPanel4"); // NOI18N
        jPanel4.setOpaque(false);

        fuse1Label.setForeground(resourceMap.getColor("idLabel.foreground")); // NOI18N
        fuse1Label.setText(resourceMap.getString("fuse1Label.text")); // NOI18N
        fuse1Label.setName("fuse1Label"); // NOI18N

        fuse1Combo.setName("fuse1Combo"); // NOI18N

        javax.swing.GroupLayout jPanel4Layout = new javax.swing.GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(fuse1Label)
                .addGap(18, 18, 18)
                .addComponent(fuse1Combo, javax.swing.GroupLayout.PREFERRED_SIZE, 103, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(438, Short.MAX_VALUE))
        );
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addGap(11, 11, 11)
                .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(fuse1Label)
                    .addComponent(fuse1Combo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 2, 0);
        parametriEspansione.add(jPanel4, gridBagConstraints);

        areeServizioPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, resourceMap.getString("areeServizioPanel.border.title"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, resourceMap.getFont("areeServizioPanel.border.titleFont"))); // NOI18N
        areeServizioPanel.setToolTipText(resourceMap.getString("areeServizioPanel.toolTipText")); // NOI18N
        areeServizioPanel.setName("areeServizioPanel"); // NOI18N
        areeServizioPanel.setOpaque(false);
        // The mouse listener sits on the panel itself, so only presses on its border or empty
        // space reach it; presses on a checkbox go to that checkbox.
        areeServizioPanel.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                areeServizioPanelMousePressed(evt);
            }
        });

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        parametriEspansione.add(areeServizioPanel, gridBagConstraints);

        jPanel6.setName("jPanel6"); // NOI18N
        jPanel6.setOpaque(false);

        abilitato.setFont(resourceMap.getFont("abilitato.font")); // NOI18N
        abilitato.setForeground(resourceMap.getColor("abilitato.foreground")); // NOI18N
        abilitato.setText(resourceMap.getString("abilitato.text")); // NOI18N
        abilitato.setName("abilitato"); // NOI18N
        abilitato.setOpaque(false);
        // Each change of the enable box runs abilitatoItemStateChanged, including changes made
        // from code with setSelected.
        abilitato.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                abilitatoItemStateChanged(evt);
            }
        });

        nomeEspansione.setText(resourceMap.getString("nomeEspansione.text")); // NOI18N
        nomeEspansione.setName("nomeEspansione"); // NOI18N
        // keyTyped is routed to the helper that enforces the 16-character name limit.
        nomeEspansione.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                nomeEspansioneKeyTyped(evt);
            }
        });

        jLabel2.setFont(resourceMap.getFont("jLabel2.font")); // NOI18N
        jLabel2.setForeground(resourceMap.getColor("idLabel.foreground")); // NOI18N
        jLabel2.setText(resourceMap.getString("jLabel2.text")); // NOI18N
        jLabel2.setName("jLabel2"); // NOI18N

        idComboBox.setName("idComboBox"); // NOI18N
        idComboBox.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                idComboBoxItemStateChanged(evt);
            }
        });

        idLabel.setFont(resourceMap.getFont("jLabel2.font")); // NOI18N
        idLabel.setForeground(resourceMap.getColor("idLabel.foreground")); // NOI18N
        idLabel.setText(resourceMap.getString("idLabel.text")); // NOI18N
        idLabel.setName("idLabel"); // NOI18N

        espansioneINC.setText(resourceMap.getString("espansioneINC.text")); // NOI18N
        espansioneINC.setName("espansioneINC"); // NOI18N
        espansioneINC.setPreferredSize(new java.awt.Dimension(135, 30));
        // The item listener drives visibility, and the action listener leads to an empty handler.
        espansioneINC.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                espansioneINCItemStateChanged(evt);
            }
        });
        espansioneINC.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                espansioneINCActionPerformed(evt);
            }
        });

        // The channel combo has two fixed entries, so index 0 means RS485_1 and index 1 means
        // RS485_2.
        canaleComboBox.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "RS485_1", "RS485_2" }));
        canaleComboBox.setName("canaleComboBox"); // NOI18N
        canaleComboBox.setOpaque(false);

        jLabel3.setFont(resourceMap.getFont("jLabel2.font")); // NOI18N
        jLabel3.setForeground(resourceMap.getColor("idLabel.foreground")); // NOI18N
        jLabel3.setText(resourceMap.getString("jLabel3.text")); // NOI18N
        jLabel3.setName("jLabel3"); // NOI18N

        configurazioneAvanzataButton.setIcon(resourceMap.getIcon("configurazioneAvanzataButton.icon")); // NOI18N
        configurazioneAvanzataButton.setText(resourceMap.getString("configurazioneAvanzataButton.text")); // NOI18N
        configurazioneAvanzataButton.setName("configurazioneAvanzataButton"); // NOI18N
        configurazioneAvanzataButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                configurazioneAvanzataButtonActionPerformed(evt);
            }
        });

        ingressiServizioPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, resourceMap.getString("ingressiServizioPanel.border.title"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, resourceMap.getFont("ingressiServizioPanel.border.titleFont"))); // NOI18N
        ingressiServizioPanel.setName("ingressiServizioPanel"); // NOI18N
        ingressiServizioPanel.setOpaque(false);
        ingressiServizioPanel.setLayout(new java.awt.GridBagLayout());

        reteLabel.setForeground(resourceMap.getColor("idLabel.foreground")); // NOI18N
        reteLabel.setText(resourceMap.getString("reteLabel.text")); // NOI18N
        reteLabel.setName("reteLabel"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.insets = new java.awt.Insets(2, 22, 2, 2);
        ingressiServizioPanel.add(reteLabel, gridBagConstraints);

        batteriaLabel.setForeground(resourceMap.getColor("idLabel.foreground")); // NOI18N
        batteriaLabel.setText(resourceMap.getString("batteriaLabel.text")); // NOI18N
        batteriaLabel.setName("batteriaLabel"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.insets = new java.awt.Insets(2, 2, 2, 22);
        ingressiServizioPanel.add(batteriaLabel, gridBagConstraints);

        // Seconds range from 0 to 59 and minutes from 0 to 119 for both the battery and mains
        // timers.
        secondiBatteria.setModel(new javax.swing.SpinnerNumberModel(0, 0, 59, 1));
        secondiBatteria.setName("secondiBatteria"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.insets = new java.awt.Insets(2, 2, 2, 2);
        ingressiServizioPanel.add(secondiBatteria, gridBagConstraints);

        secondiRete.setModel(new javax.swing.SpinnerNumberModel(0, 0, 59, 1));
        secondiRete.setName("secondiRete"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.insets = new java.awt.Insets(2, 2, 2, 2);
        ingressiServizioPanel.add(secondiRete, gridBagConstraints);

        minutiBatteria.setModel(new javax.swing.SpinnerNumberModel(0, 0, 119, 1));
        minutiBatteria.setName("minutiBatteria"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.insets = new java.awt.Insets(2, 2, 2, 2);
        ingressiServizioPanel.add(minutiBatteria, gridBagConstraints);

        minutiRete.setModel(new javax.swing.SpinnerNumberModel(0, 0, 119, 1));
        minutiRete.setName("minutiRete"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.insets = new java.awt.Insets(2, 22, 2, 2);
        ingressiServizioPanel.add(minutiRete, gridBagConstraints);

        secondiLabel1.setForeground(resourceMap.getColor("idLabel.foreground")); // NOI18N
        secondiLabel1.setText(resourceMap.getString("secondiLabel1.text")); // NOI18N
        secondiLabel1.setName("secondiLabel1"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.insets = new java.awt.Insets(2, 2, 2, 22);
        ingressiServizioPanel.add(secondiLabel1, gridBagConstraints);

        minutiLabel1.setForeground(resourceMap.getColor("idLabel.foreground")); // NOI18N
        minutiLabel1.setText(resourceMap.getString("minutiLabel1.text")); // NOI18N
        minutiLabel1.setName("minutiLabel1"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.insets = new java.awt.Insets(2, 2, 2, 2);
        ingressiServizioPanel.add(minutiLabel1, gridBagConstraints);

        secondiLabel2.setForeground(resourceMap.getColor("idLabel.foreground")); // NOI18N
        secondiLabel2.setText(resourceMap.getString("secondiLabel2.text")); // NOI18N
        secondiLabel2.setName("secondiLabel2"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.insets = new java.awt.Insets(2, 2, 2, 2);
        ingressiServizioPanel.add(secondiLabel2, gridBagConstraints);

        minutiLabel2.setForeground(resourceMap.getColor("idLabel.foreground")); // NOI18N
        minutiLabel2.setText(resourceMap.getString("minutiLabel2.text")); // NOI18N
        minutiLabel2.setName("minutiLabel2"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.insets = new java.awt.Insets(2, 2, 2, 2);
        ingressiServizioPanel.add(minutiLabel2, gridBagConstraints);

        testLabel.setFont(resourceMap.getFont("testLabel.font")); // NOI18N
        testLabel.setForeground(resourceMap.getColor("testLabel.foreground")); // NOI18N
        testLabel.setText(resourceMap.getString("testLabel.text")); // NOI18N
        testLabel.setName("testLabel"); // NOI18N

        // jPanel6 lays out three columns: the enable and espansioneINC checkboxes; the name with
        // its caption and testLabel; and the hidden guided-setup widgets. The service-inputs panel
        // and the advanced toggle sit below them.
        javax.swing.GroupLayout jPanel6Layout = new javax.swing.GroupLayout(jPanel6);
        jPanel6.setLayout(jPanel6Layout);
        jPanel6Layout.setHorizontalGroup(
            jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel6Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(espansioneINC, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(abilitato, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addGap(71, 71, 71)
                .addGroup(jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel2)
                    .addComponent(nomeEspansione, javax.swing.GroupLayout.PREFERRED_SIZE, 156, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(testLabel))
                .addGap(59, 59, 59)
                .addGroup(jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(jLabel3)
                    .addComponent(idLabel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(idComboBox, 0, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(canaleComboBox, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(28, 28, 28))
            .addComponent(ingressiServizioPanel, javax.swing.GroupLayout.DEFAULT_SIZE, 608, Short.MAX_VALUE)
            .addGroup(jPanel6Layout.createSequentialGroup()
                .addGap(223, 223, 223)
                .addComponent(configurazioneAvanzataButton)
                .addContainerGap(266, Short.MAX_VALUE))
        );
        jPanel6Layout.setVerticalGroup(
            jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel6Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel6Layout.createSequentialGroup()
                        .addGap(4, 4, 4)
                        .addComponent(abilitato)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(espansioneINC, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanel6Layout.createSequentialGroup()
                        .addComponent(jLabel3)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(jPanel6Layout.createSequentialGroup()
                                .addComponent(jLabel2)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(nomeEspansione, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addGap(5, 5, 5)
                                .addComponent(testLabel))
                            .addGroup(jPanel6Layout.createSequentialGroup()
                                .addComponent(canaleComboBox, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addGap(5, 5, 5)
                                .addComponent(idLabel)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(idComboBox, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(ingressiServizioPanel, javax.swing.GroupLayout.PREFERRED_SIZE, 78, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(configurazioneAvanzataButton)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        parametriEspansione.add(jPanel6, gridBagConstraints);

        jPanel7.setBorder(javax.swing.BorderFactory.createTitledBorder(null, resourceMap.getString("jPanel7.border.title"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, resourceMap.getFont("jPanel7.border.titleFont"))); // NOI18N
        jPanel7.setName("jPanel7"); // NOI18N
        jPanel7.setOpaque(false);

        gestisciErroriComunicazioneCheckBox.setText(resourceMap.getString("gestisciErroriComunicazioneCheckBox.text")); // NOI18N
        gestisciErroriComunicazioneCheckBox.setName("gestisciErroriComunicazioneCheckBox"); // NOI18N
        gestisciErroriComunicazioneCheckBox.setOpaque(false);
        gestisciErroriComunicazioneCheckBox.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                gestisciErroriComunicazioneCheckBoxItemStateChanged(evt);
            }
        });

        buttonGroup1.add(generaMemoriaComunicazione);
        generaMemoriaComunicazione.setText(resourceMap.getString("generaMemoriaComunicazione.text")); // NOI18N
        generaMemoriaComunicazione.setName("generaMemoriaComunicazione"); // NOI18N

        buttonGroup1.add(generaEventoComunicazione);
        generaEventoComunicazione.setText(resourceMap.getString("generaEventoComunicazione.text")); // NOI18N
        generaEventoComunicazione.setName("generaEventoComunicazione"); // NOI18N

        javax.swing.GroupLayout jPanel7Layout = new javax.swing.GroupLayout(jPanel7);
        jPanel7.setLayout(jPanel7Layout);
        jPanel7Layout.setHorizontalGroup(
            jPanel7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel7Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(gestisciErroriComunicazioneCheckBox)
                    .addGroup(jPanel7Layout.createSequentialGroup()
                        .addGap(21, 21, 21)
                        .addGroup(jPanel7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(generaEventoComunicazione)
                            .addComponent(generaMemoriaComunicazione))))
                .addContainerGap(413, Short.MAX_VALUE))
        );
        jPanel7Layout.setVerticalGroup(
            jPanel7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel7Layout.createSequentialGroup()
                .addComponent(gestisciErroriComunicazioneCheckBox)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(generaMemoriaComunicazione)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(generaEventoComunicazione)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        parametriEspansione.add(jPanel7, gridBagConstraints);

        // This border nests one titled border inside another and uses a fixed title and a fixed
        // bold 11-point font, not values from the resource map.
        jPanel8.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createTitledBorder(null, "Lettura Tamper", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 11))));
        jPanel8.setName("jPanel8"); // NOI18N
        jPanel8.setOpaque(false);

        buttonGroup2.add(tamperNCRadioButton);
        // NC reading is the default until aggiornaTutto loads the stored choice.
        tamperNCRadioButton.setSelected(true);
        tamperNCRadioButton.setText(resourceMap.getString("tamperNCRadioButton.text")); // NOI18N
        tamperNCRadioButton.setName("tamperNCRadioButton"); // NOI18N
        tamperNCRadioButton.setOpaque(false);
        jPanel8.add(tamperNCRadioButton);

        buttonGroup2.add(tamper82RadioButton);
        tamper82RadioButton.setText(resourceMap.getString("tamper82RadioButton.text")); // NOI18N
        tamper82RadioButton.setName("tamper82RadioButton"); // NOI18N
        tamper82RadioButton.setOpaque(false);
        jPanel8.add(tamper82RadioButton);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.insets = new java.awt.Insets(2, 0, 2, 0);
        parametriEspansione.add(jPanel8, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        // jPanel5 only wraps parametriEspansione in a GridBagLayout, which keeps the block at its
        // preferred width.
        jPanel5.add(parametriEspansione, gridBagConstraints);

        add(jPanel5);
    }//GEN-END:initComponents

    private void nomeEspansioneKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_nomeEspansioneKeyTyped
        // The limit of 16 is the same length that controllaProgrammazione checks before accepting
        // the name.
        utility.setLunghezzaField(evt, 16, nomeEspansione);
    }//GEN-LAST:event_nomeEspansioneKeyTyped

    private void VminSliderStateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_VminSliderStateChanged
        // The value in hundredths is divided by 100 and formatted with two decimals in the default
        // locale. For example, 1050 becomes "10.50 V ", or "10,50 V " under an Italian locale.
        float f = VminSlider.getValue();
        String troncato = String.format("%.2f", (float)f/100);    
        jLabel6.setText(troncato + " V ");
}//GEN-LAST:event_VminSliderStateChanged

    private void VmaxSliderStateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_VmaxSliderStateChanged
        float f = VmaxSlider.getValue();
        String troncato = String.format("%.2f", (float)f/100);
        jLabel7.setText(troncato + " V ");
}//GEN-LAST:event_VmaxSliderStateChanged

    private void configurazioneAvanzataButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_configurazioneAvanzataButtonActionPerformed
       // With the toggle on, the areas, tamper recycle and communication panels always show, while
       // the voltage, anomaly, test and tamper reading panels show only when espansioneINC is off.
       // With the toggle off, all of them are hidden.
       if(configurazioneAvanzataButton.isSelected()){
            flagPanel.setVisible(!espansioneINC.isSelected());
            areeServizioPanel.setVisible(true);
            jPanel1.setVisible(true);
            jPanel2.setVisible(! espansioneINC.isSelected());
            jPanel3.setVisible(! espansioneINC.isSelected());
            jPanel7.setVisible(true);
            jPanel8.setVisible(! espansioneINC.isSelected());
        }
        else{
            flagPanel.setVisible(false);
            areeServizioPanel.setVisible(false);
            jPanel1.setVisible(false);
            jPanel2.setVisible(false);
            jPanel3.setVisible(false);
            jPanel7.setVisible(false);
            jPanel8.setVisible(false);

        }
       // A "GrabFocus" event is fired to this panel's listeners on every call, including the null
       // call from aggiornaTutto.
       fireActionEvent(new ActionEvent(this, 0, "GrabFocus"));
}//GEN-LAST:event_configurazioneAvanzataButtonActionPerformed

    private void abilitatoItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_abilitatoItemStateChanged
         // The status is written into the configuration before any check. If a check then unticks
         // the box, the handler re-enters and writes false.
         configurazioneParziale.espansioniIngressi[progressivoEspansione].setStatus(abilitato.isSelected());
         
         // The per-expansion change counter only grows while incrementareConteggioAbilitazioni is
         // true. For example, a stored 2 becomes 3 on a user tick.
         int num= configurazioneParziale.espansioniIngressi[progressivoEspansione].getNumeroCambiamentiAbilitazione();
         if( incrementareConteggioAbilitazioni ){
             num++;
             configurazioneParziale.espansioniIngressi[progressivoEspansione].setNumeroCambiamentiAbilitazione(num);
         }
         System.out.println("Numero cabiamenti check box abilitazione: "+num);
         
         // controllaEspansioniIngressi runs after the status write, so the box just ticked is
         // already counted in the whole configuration's check.
         boolean esito = utility.controllaEspansioniIngressi(configurazioneParziale);
 
         // The central unit's version selects the progressive limits below.
         int versione = configurazioneParziale.getVersioneCentrale();
         
         // limiti dei progressivi di espansione supportati dalla centrale, divisi per i due canali RS485
         int lim1=0;    
         int lim2=0;    
         int lim3=0;
         
         // intervallo di ID espansione gestiti dalla centrale, mostrato nel messaggio all'utente
         int numEsp=-1;
         int numEsp1=-1;
         
         
                 // A tick prompts when the progressive is strictly between lim1 and lim2, or above
                 // lim3. For example, with getVersionPRE30 false and version 0 (5, 9, 14),
                 // progressives 6 to 8 and 15 upward prompt. With PRE30 and version 1 (11, 16,
                 // 26), 12 to 15 and 27 upward prompt.
                 if(!configurazioneParziale.getVersionPRE30()){
                     if(versione ==0){
                         numEsp=0;
                         numEsp1=4;
                         lim1=5;
                         lim2=9;
                         lim3=14;
                     }
                     else if(versione ==1){
                         numEsp=18;
                         numEsp1=18;
                         lim1=18;
                         lim2=18;
                         lim3=18;
                     }
                     else{
                         numEsp=18;
                         numEsp1=18;
                         lim1=18;
                         lim2=18;
                         lim3=18;
                     }
                 }
                 else{
                    if(versione ==0){
                       numEsp=0;
                       numEsp1=4;
                       lim1=5;
                       lim2=16;
                       lim3=20;
                     }
                    else if(versione ==1){
                       numEsp=0;
                       numEsp1=10;
                       lim1=11;
                       lim2=16;
                       lim3=26;
                    }
                   else{
                      numEsp=29;
                      numEsp1=29;
                      lim1=30;
                      lim2=30;
                      lim3=30;
                   }
                 }

     // When the limit is exceeded while ticking, an error is shown and the box is unticked. The
     // untick re-enters this handler, which now takes the final branch and calls Abilita.
     if(!esito && controlla && abilitato.isSelected()){     // vero quando si supera il numero massimo di espansioni e si sta abilitando
         JOptionPane.showMessageDialog(null, "Hai superato il numero massimo di espansioni gestibili da questa versione di centrale","Errore",JOptionPane.ERROR_MESSAGE );
         abilitato.setSelected(false);
         
         }
     
     
     else if( ( controllaID && abilitato.isSelected()) && 
     ( (progressivoEspansione>lim1 && progressivoEspansione<lim2) || progressivoEspansione>lim3) ){  // controllo eseguito al verificarsi del changed di abilitazione
               
                 // si sta abilitando un'espansione fuori dall'intervallo gestito dalla centrale: si chiede conferma all'utente
                 if(versione ==0 || versione==1){
                    // Only versions 0 and 1 ask for confirmation. For version 0 the message lists
                    // IDs 0 to 4 on RS485_1 and 1 to 5 on RS485_2. Other versions reaching this
                    // branch neither ask nor call Abilita.
                    Object[] options = {"SI", "NO"};
                    int risposta = JOptionPane.showOptionDialog(null, "La centrale in uso è in grado di gestire espansioni con ID compreso tra "+numEsp+" e "+numEsp1+" per il canale RS485_1"
                           +"\n              e espansioni con ID compreso tra "+(numEsp+1)+" e "+(numEsp1+1)+" per il canale RS485_2.\n"
                           +"\n                              Si desidera abilitare comunque l'espansione? \n"
                           , "ATTENZIONE", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
                  
                   // On YES, controllaID stays false, so later ticks skip this question until the
                   // next aggiornaTutto. The box is already ticked, so setSelected(true) fires no
                   // event and Abilita is called directly.
                   if  (risposta == JOptionPane.YES_OPTION){
                     System.out.println("RISPOSTa= SI");
                     controllaID=false;
                     abilitato.setSelected(true);
                     Abilita();
                   }
                   else{
                       // On NO, unticking re-enters this handler, which calls Abilita from its
                       // final branch. Abilita then runs once more here.
                       System.out.println("RISPOSTa= NO");
                       abilitato.setSelected(false);
                     Abilita();
                   }
                 }  

              }
     
         else{
             // This is the usual path: no limit was exceeded and no question was needed.
             System.out.println("NON HA ASPETTATO LA RISPOSTA");
         Abilita();
     
     }

}//GEN-LAST:event_abilitatoItemStateChanged

/**
 * Abilita first saves the panel into the shared configuration, then either enables or disables
 * every expansion control and input sub-panel according to the enable box, and reapplies the
 * visibility rules. For the central board it only re-enables and reloads the inputs.
 */
public void Abilita(){
 
    // Saving first makes the configuration match the widgets before the sub-panels reload from it
    // further down.
    salvaTutto(configurazioneParziale); 
    
     if(progressivoEspansione != 0 ){ 
              
          // getComponents returns direct children only, and setEnabled on a JPanel does not reach
          // nested components. Each nested panel is therefore listed and looped over on its own,
          // though navPanel and jPanel4 are not.
          Component[] ComponentiEspansione = parametriEspansione.getComponents(); //rappresenta l'array di componenti che costituisce il pannello Configurazione Espansione 
          Component[] ComponentiFlag = flagPanel.getComponents();
          Component[] ComponentiServizio = ingressiServizioPanel.getComponents();
          Component[] Componenti1 = jPanel1.getComponents();
          Component[] Componenti2 = jPanel2.getComponents();
          Component[] Componenti3 = jPanel3.getComponents();
          Component[] Componenti6 = jPanel6.getComponents();
          Component[] Componenti7 = jPanel7.getComponents();
          Component[] Componenti8 = jPanel8.getComponents();
        
        if(!abilitato.isSelected()){
            
            // abilitato lives inside jPanel6, so the loops below disable it too. The line after
            // the if/else enables it again.
            abilitato.setText("Espansione Disabilitata");
            abilitato.setForeground(new java.awt.Color(204,51,0));
            
            // tutti i componenti dei pannelli dell'espansione vengono disabilitati
      
            for(int i=0; i<ComponentiEspansione.length; i++) ComponentiEspansione[i].setEnabled(false); 
      
            for(int i=0; i<ComponentiFlag.length; i++) ComponentiFlag[i].setEnabled(false);
      
            for(int i=0; i<ComponentiServizio.length; i++) ComponentiServizio[i].setEnabled(false);
            
            // The area checkboxes sit inside areeServizioPanel, one level deeper than these lists,
            // so they need their own loop.
            for(int i=0; i<areeServizioAssociate.length; i++) areeServizioAssociate[i].setEnabled(false);
      
            for(int i=0; i<Componenti1.length; i++) Componenti1[i].setEnabled(false);
      
            for(int i=0; i<Componenti2.length; i++) Componenti2[i].setEnabled(false);
      
            for(int i=0; i<Componenti3.length; i++) Componenti3[i].setEnabled(false);
            
            for(int i=0; i<Componenti6.length; i++) Componenti6[i].setEnabled(false);
            
            for(int i=0; i<Componenti7.length; i++) Componenti7[i].setEnabled(false);
              
            for(int i=0; i<Componenti8.length; i++) Componenti8[i].setEnabled(false);
            
            for(int i=0; i<numeroIngressi; i++) 
                {
                  // Each input sub-panel is switched off along with the expansion's own controls.
                  ingresso[i].abilita(false);
                  ingresso[i].sbloccaDisabilita(false);
            }

        }
      
      else{ 
          abilitato.setText("Espansione Abilitata");
          abilitato.setForeground(new java.awt.Color(0,153,51));
          
          // tutti i componenti dei pannelli dell'espansione vengono abilitati
      
        for(int i=0; i<ComponentiEspansione.length; i++) ComponentiEspansione[i].setEnabled(true);
      
        for(int i=0; i<ComponentiFlag.length; i++) ComponentiFlag[i].setEnabled(true);
      
        for(int i=0; i<ComponentiServizio.length; i++) ComponentiServizio[i].setEnabled(true);
        
        for(int i=0; i<areeServizioAssociate.length; i++) areeServizioAssociate[i].setEnabled(true);
      
        for(int i=0; i<Componenti1.length; i++) Componenti1[i].setEnabled(true);
      
        for(int i=0; i<Componenti2.length; i++) Componenti2[i].setEnabled(true);
      
        for(int i=0; i<Componenti3.length; i++) Componenti3[i].setEnabled(true);

        for(int i=0; i<Componenti6.length; i++) Componenti6[i].setEnabled(true);
        
        for(int i=0; i<Componenti7.length; i++) Componenti7[i].setEnabled(true);
        
        for(int i=0; i<Componenti8.length; i++) Componenti8[i].setEnabled(true);
        
        // The loops above enabled both communication radios unconditionally. This call disables
        // them again if communication-loss handling is off.
        gestisciErroriComunicazioneCheckBoxItemStateChanged(null);// abilita generaMemoriaComunicazione e generaEventoComunicazione solo quando gestisciErroriComunicazioneCheckBox è attivo
        
        for(int i=0; i<numeroIngressi; i++) 
            {
              ingresso[i].abilita(true);
              ingresso[i].sbloccaDisabilita(true);
              // Each input is reloaded after being enabled, from the configuration that salvaTutto
              // just wrote.
              ingresso[i].aggiornaTutto(configurazioneParziale);
        }
        

        // i componenti di compilazione guidata (jLabel3, idLabel, idComboBox, canaleComboBox)
        // restano nascosti e disabilitati anche dopo l'abilitazione
        
        jLabel3.setVisible(false);
        // The guided-setup widgets were enabled by the jPanel6 loop, so they are hidden and
        // disabled again here.
        idLabel.setVisible(false);
        idComboBox.setEnabled(false);
        idComboBox.setVisible(false);
        canaleComboBox.setEnabled(false);
        canaleComboBox.setVisible(false);
        
        // This reapplies the espansioneINC visibility, so the enabling does not leave INC-hidden
        // panels in an inconsistent state.
        espansioneINCItemStateChanged(null);
        
      
      }
      // Re-enabling the box lets the user tick a disabled expansion back on.
      abilitato.setEnabled(true);

   }
     else{        // modulo = centrale
      
        // The central board has no enable box, so its inputs are always enabled and reloaded.
        for(int i=0; i<numeroIngressi; i++) {
          ingresso[i].abilita(true);
          ingresso[i].sbloccaDisabilita(true);
          ingresso[i].aggiornaTutto(configurazioneParziale);
        }

    }

}


private void idComboBoxItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_idComboBoxItemStateChanged
         // The selected index, not the item text, becomes idEspansione.
         setID(idComboBox.getSelectedIndex());
}//GEN-LAST:event_idComboBoxItemStateChanged

private void precedenteButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_precedenteButtonActionPerformed
          
         // Saving first lets getControlloR below read the values that the sub-panels have just
         // written.
         salvaTutto(configurazioneParziale);
         
	 boolean [] maskcontrollo=new boolean[configurazioneParziale.getNumeroIngressiPerEspansione()];						
				
	 for(int i=0; i<configurazioneParziale.getNumeroIngressiPerEspansione(); i++)   maskcontrollo[i]=true;
	
	 boolean controllo=true;
	 int idnonsuperato=0;			
				
	 // The scan stops at the first input whose getControlloR is false. The warning names that
	 // input, and the move to the previous expansion is cancelled.
	 for(int i=0; i<configurazioneParziale.getNumeroIngressiPerEspansione(); i++) {	
					 
                 maskcontrollo[i]=configurazioneParziale.espansioniIngressi[progressivoEspansione].ingressi[i].getControlloR();

                 if(!maskcontrollo[i]) {
                                                               
                         controllo =false; 
                         idnonsuperato=i;
                         break;
                                                                
				}
  					
				}
				

				if(!controllo){
				      String nome = configurazioneParziale.espansioniIngressi[progressivoEspansione].ingressi[idnonsuperato].getNome();
					JOptionPane.showMessageDialog(null,"Modificare i valori R1, R2 e R3 per l'ingresso "+nome,"ATTENZIONE",JOptionPane.WARNING_MESSAGE);
                  }

				else
				{
				
                                if(!configurazioneParziale.getVersionPRE30()){
                                   salvaTutto(configurazioneParziale);
                                
                                   progressivoEspansione--;
                                   // Progressives 1 and 10 are the lowest of the two channels, so
                                   // going back stops there.
                                   if (progressivoEspansione==1 || progressivoEspansione==10) precedenteButton.setEnabled(false);
                                   // For example, with numeroEspansioni 20 on channel 2, stepping
                                   // back from 19 to 18 re-enables next because 18 < 19. On
                                   // channel 1, next returns for progressives below 9.
                                   if (canale_RS==2) {if(progressivoEspansione< numeroEspansioni-1) successivoButton.setEnabled(true);}
                                   else if (canale_RS==1) {if(progressivoEspansione< 9) successivoButton.setEnabled(true);}
                                   // false keeps this reload from counting as a change of the
                                   // enable flag.
                                   aggiornaTutto(configurazioneParziale, false);
                                }
                                else {
                                    
                                   salvaTutto(configurazioneParziale);
                                
                             
                                   progressivoEspansione--;
                                   // With PRE30 numbering, channel 2 starts at 16, and channel 1's
                                   // next button returns below 16.
                                   if (progressivoEspansione==1 ||  progressivoEspansione==16 ) precedenteButton.setEnabled(false);
                                   if (canale_RS==2) {
			 
                                     if(progressivoEspansione< numeroEspansioni-1) successivoButton.setEnabled(true);
                                   }
                                   else if (canale_RS==1)
			   {
			   if(progressivoEspansione< 16) successivoButton.setEnabled(true);
			   }
  
                                   aggiornaTutto(configurazioneParziale, false);
  		
			
                                }
				

				}
	 
    	// "GrabFocus" is fired whether or not the move happened.
    	fireActionEvent(new ActionEvent(this, 0, "GrabFocus"));
    
    }//GEN-LAST:event_precedenteButtonActionPerformed

private void successivoButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_successivoButtonActionPerformed
	// As with the previous button, the save comes before validation so the resistor check reads
	// current values.
	salvaTutto(configurazioneParziale);
					
	boolean [] maskcontrollo=new boolean[configurazioneParziale.getNumeroIngressiPerEspansione()];						
				
	for(int i=0; i<configurazioneParziale.getNumeroIngressiPerEspansione(); i++)   maskcontrollo[i]=true;
	
	boolean controllo=true;
	int idnonsuperato=0;			
				
	for(int i=0; i<configurazioneParziale.getNumeroIngressiPerEspansione(); i++) {		 			 
                 maskcontrollo[i]=configurazioneParziale.espansioniIngressi[progressivoEspansione].ingressi[i].getControlloR();

                if(!maskcontrollo[i]) {
                        controllo =false;
                        idnonsuperato=i;
                        break;
                }
  					
	}
				
	if(!controllo) {
			      String nome = configurazioneParziale.espansioniIngressi[progressivoEspansione].ingressi[idnonsuperato].getNome();
				JOptionPane.showMessageDialog(null,"Modificare i valori R1, R2 e R3 per l'ingresso "+nome,"ATTENZIONE",JOptionPane.WARNING_MESSAGE);
	}
	else {
			
                 salvaTutto(configurazioneParziale);

                 // The new progressive is used by aggiornaTutto below to pick the entry to load.
                 progressivoEspansione++;
                             
                 // Any step forward leaves a previous expansion. On channel 2 the progressive is
                 // always above 1, so previous is enabled there.
                 if(progressivoEspansione > 1 ) precedenteButton.setEnabled(true);
                                                        
                 // Channel 2 ends at numeroEspansioni-1. For example, with 20 it stops at 19 and
                 // disables next.
                 if(canale_RS==2) {if(progressivoEspansione==numeroEspansioni-1) successivoButton.setEnabled(false);}
		 else if(canale_RS==1) {
                           if(!configurazioneParziale.getVersionPRE30()){
                              // Channel 1 ends at 9 without PRE30 numbering and at 15 with it, one
                              // below where channel 2 starts.
                              if(progressivoEspansione==9) successivoButton.setEnabled(false);
                           }
                           else{
                              if(progressivoEspansione==15) successivoButton.setEnabled(false);
                          }
                        }
            
                 aggiornaTutto(configurazioneParziale, false);
			
             }
    fireActionEvent(new ActionEvent(this, 0, "GrabFocus"));
}//GEN-LAST:event_successivoButtonActionPerformed

private void gestisciErroriComunicazioneCheckBoxItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_gestisciErroriComunicazioneCheckBoxItemStateChanged
   // con questo CheckBox attivo si gestisce la mancata comunicazione del modulo
   // e si può scegliere tra memoria ed evento di allarme
   if (gestisciErroriComunicazioneCheckBox.isSelected()){
       // The memory/event choice only matters while communication-loss handling is on, so the
       // radios follow the checkbox.
       generaMemoriaComunicazione.setEnabled(true);
       generaEventoComunicazione.setEnabled(true);
   }
   else{
       generaMemoriaComunicazione.setEnabled(false);
       generaEventoComunicazione.setEnabled(false);
   }

}//GEN-LAST:event_gestisciErroriComunicazioneCheckBoxItemStateChanged

private void guastoEsclusiCheckBoxItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_guastoEsclusiCheckBoxItemStateChanged
// A checked test mode turns the text red and explains that fault events will not be generated.
if (guastoEsclusiCheckBox.isSelected()) {
    guastoEsclusiCheckBox.setForeground(new java.awt.Color(255,0,0));
    guastoEsclusiCheckBox.setText("Test guasti - non verranno generati eventi guasto");}
else {
    guastoEsclusiCheckBox.setForeground(new java.awt.Color(0,0,0));
    guastoEsclusiCheckBox.setText("Test guasti");
}
// testLabel is visible while either test mode is on. Both handlers share this rule, so the order
// of calls does not matter.
if (!guastoEsclusiCheckBox.isSelected() && !anomaliaEsclusiCheckBox.isSelected()) testLabel.setVisible(false);
            else testLabel.setVisible(true);

}//GEN-LAST:event_guastoEsclusiCheckBoxItemStateChanged

private void anomaliaEsclusiCheckBoxItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_anomaliaEsclusiCheckBoxItemStateChanged
// This mirrors the fault test: red text while anomaly events are suppressed.
if (anomaliaEsclusiCheckBox.isSelected()) {
    anomaliaEsclusiCheckBox.setForeground(new java.awt.Color(255,0,0));
    anomaliaEsclusiCheckBox.setText("Test anomalie - non verranno generati eventi anomalia");}
else {
    anomaliaEsclusiCheckBox.setForeground(new java.awt.Color(0,0,0));
    anomaliaEsclusiCheckBox.setText("Test anomalie");
}
if (!guastoEsclusiCheckBox.isSelected() && !anomaliaEsclusiCheckBox.isSelected()) testLabel.setVisible(false);
            else testLabel.setVisible(true);
}//GEN-LAST:event_anomaliaEsclusiCheckBoxItemStateChanged

private void espansioneINCActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_espansioneINCActionPerformed
}//GEN-LAST:event_espansioneINCActionPerformed

private void espansioneINCItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_espansioneINCItemStateChanged
        // With espansioneINC on, the tamper reading, voltage, anomaly and test panels hide
        // regardless of the toggle, and the service inputs panel hides too. With it off, the first
        // four follow the advanced toggle and the service panel shows.
        jPanel8.setVisible(! espansioneINC.isSelected()&& configurazioneAvanzataButton.isSelected());
flagPanel.setVisible(!espansioneINC.isSelected()&& configurazioneAvanzataButton.isSelected());		
        ingressiServizioPanel.setVisible(! espansioneINC.isSelected());
        jPanel2.setVisible(! espansioneINC.isSelected()&& configurazioneAvanzataButton.isSelected());
        jPanel3.setVisible(! espansioneINC.isSelected()&& configurazioneAvanzataButton.isSelected());

}//GEN-LAST:event_espansioneINCItemStateChanged

private void areeServizioPanelMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_areeServizioPanelMousePressed
   // Utilizzo l'evento doppio click sull'oggetto panel per andare a selezionare/deselezionare le aree.
        if(evt.getClickCount() == 2 ){
            // se tutte le aree sono già selezionate vengono deselezionate, altrimenti vengono selezionate tutte
            boolean TutteSelezionate = true;
            // The live checkboxes are read first; the hidden ones of disabled areas do not count.
            areeDaAssociare = new boolean[areeServizioAssociate.length];
            // The current checkbox states are copied first, so the toggle works from what is on
            // screen.
            for(int i =0; i < areeDaAssociare.length; i++ ){
                areeDaAssociare[i] = areeServizioAssociate[i].isSelected();
            }
            // Any visible unticked area gets ticked and marks the set as not full. For example,
            // [on, off, on] becomes all on, while a second double-click on all on clears every
            // area, hidden ones included.
            for(int i =0; i < areeDaAssociare.length; i++ ){
                if(areeDaAssociare[i]!=true && areeServizioAssociate[i].isVisible()){
                    TutteSelezionate = false;
                    areeDaAssociare[i] = true;
                }
            }
            // Clearing only happens when every visible area was already ticked. The result reaches
            // the configuration only at the next salvaTutto.
            if(TutteSelezionate == true ){
                for(int i =0; i < areeDaAssociare.length; i++ ){
                areeDaAssociare[i] = false;
                }
            }
            
            // alla fine aggiorno le selezioni dei checkbox
            utility.aggiornaSelezioni(areeServizioAssociate, areeDaAssociare, configurazioneParziale);
          }        
}//GEN-LAST:event_areeServizioPanelMousePressed


// VERIFICA LA CORRETTA PROGRAMMAZIONE DEI PARAMETRI DI TUTTI I PANNELLI
public boolean controllaProgrammazione(){
     // This returns false if the name or any input fails. Each failure shows its own dialog.
     boolean esito=true;
     // The message quotes the stored name from the configuration, not the over-long text in the
     // field.
     if(nomeEspansione.getText().length()>16){
         esito=false;
           JOptionPane.showMessageDialog(null, "Attenzione, correggere il nome espansione. \nLa lunghezza massima consentita è di 16 caratteri.\nEspansione "+configurazioneParziale.espansioniIngressi[progressivoEspansione].getNomeEspansione(),  "Errore", JOptionPane.ERROR_MESSAGE);
    }
    // Every input is checked even after a failure, so all problems are reported in one pass.
    for(int i=0; i<numeroIngressi; i++) {
       if(!ingresso[i].controllaProgrammazione())esito=false;
       
    }
    return esito;
}


// NAVPANEL
  private int canale_RS=0;

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JSlider VmaxSlider;
    private javax.swing.JSlider VminSlider;
    /**
     * The enable checkbox. Its item events run abilitatoItemStateChanged, whether they come from
     * the user or from setSelected in code.
     */
    private javax.swing.JCheckBox abilitato;
    private javax.swing.JCheckBox anomaliaEsclusiCheckBox;
    private javax.swing.JPanel areeServizioPanel;
    private javax.swing.JLabel batteriaLabel;
    private javax.swing.ButtonGroup buttonGroup1;
    private javax.swing.ButtonGroup buttonGroup2;
    private javax.swing.JComboBox canaleComboBox;
    /**
     * The selected state of this toggle is the advanced-view switch read by the visibility
     * handlers.
     */
    private javax.swing.JToggleButton configurazioneAvanzataButton;
    /**
     * While selected, this checkbox hides the INC-dependent panels.
     */
    private javax.swing.JCheckBox espansioneINC;
    private javax.swing.JLabel espansioneLabel;
    private javax.swing.JCheckBox fineAnomaliaBatteriaCheckBox;
    private javax.swing.JCheckBox fineAnomaliaFuseCheckBox;
    private javax.swing.JCheckBox fineAnomaliaReteCheckBox;
    private javax.swing.JPanel flagPanel;
    private javax.swing.JComboBox fuse1Combo;
    private javax.swing.JLabel fuse1Label;
    private javax.swing.JRadioButton generaEventoComunicazione;
    private javax.swing.JRadioButton generaMemoriaComunicazione;
    private javax.swing.JCheckBox gestisciErroriComunicazioneCheckBox;
    private javax.swing.JCheckBox guastoEsclusiCheckBox;
    private javax.swing.JComboBox idComboBox;
    private javax.swing.JLabel idLabel;
    /**
     * This panel holds the mains and battery timers. Its visibility depends only on espansioneINC.
     */
    private javax.swing.JPanel ingressiServizioPanel;
    private javax.swing.JCheckBox inizioAnomaliaBatteriaCheckBox;
    private javax.swing.JCheckBox inizioAnomaliaFuseCheckBox;
    private javax.swing.JCheckBox inizioAnomaliaReteCheckBox;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel10;
    private javax.swing.JPanel jPanel11;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    /**
     * jPanel4 holds the fuse time combo.
     */
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JPanel jPanel6;
    private javax.swing.JPanel jPanel7;
    private javax.swing.JPanel jPanel8;
    private javax.swing.JPanel jPanel9;
    private javax.swing.JLabel labelIDCanale;
    private javax.swing.JSpinner minutiBatteria;
    private javax.swing.JLabel minutiLabel1;
    private javax.swing.JLabel minutiLabel2;
    private javax.swing.JSpinner minutiRete;
    private javax.swing.JPanel navPanel;
    private javax.swing.JTextField nomeEspansione;
    private javax.swing.JPanel parametriEspansione;
    private javax.swing.JButton precedenteButton;
    private javax.swing.JLabel reteLabel;
    private javax.swing.JCheckBox riciclaTamperCheckBox;
    private javax.swing.JSpinner secondiBatteria;
    private javax.swing.JLabel secondiLabel1;
    private javax.swing.JLabel secondiLabel2;
    private javax.swing.JSpinner secondiRete;
    private javax.swing.JButton successivoButton;
    private javax.swing.JRadioButton tamper82RadioButton;
    private javax.swing.JRadioButton tamperNCRadioButton;
    private javax.swing.JLabel testLabel;
    // End of variables declaration//GEN-END:variables
    
    }
