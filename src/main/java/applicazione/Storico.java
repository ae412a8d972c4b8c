/*
 * Turns a central unit's raw event log into readable rows and shows them in a sortable, searchable
 * Swing table. Caller text goes through one of the inserisciStorico variants, which split it into
 * lines, number them backwards from a given counter and pass each line to decodificaStorico. That
 * method unpacks ten hex bytes into seven columns, naming things through the maps given to
 * setHashMap, and then appends or prepends the row. Methods that add, shift or remove rows only
 * swap arrays, so aggiornaTabella must be called afterwards to rebuild the visible table. The
 * buttons and Alt+K do no work here; they only send command strings to the registered
 * ActionListeners.
 */
package applicazione;

import com.birosoft.liquid.LiquidLookAndFeel;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.RowFilter;
import javax.swing.UIManager;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

/**
 * A gradient panel holding the event table, a search field, a total label and seven buttons. It
 * keeps the decoded rows in memory and exposes them through getRighe and setRighe, so listeners
 * can save, load or trim them.
 */
public class Storico extends SimpleGradientPanel 
{
    /**
     * Serial number of the unit. It is empty until setSerialNumberCentrale is called, and this
     * class only stores and returns it.
     */
    private String SerialNumber;
    /**
     * Starts true. While it is true, peripheral classes 0001 and 0010 are always shown as input
     * expansions; only when it is false do ids above 11 count as radio concentrators.
     */
    private boolean versionePre30;
    /**
     * Array the JTable is built from in aggiornaTabella. Every row mutator assigns the same new
     * array to both data and righe, so the two normally refer to one array, and getRighe returns
     * data.
     */
    String data[][];
    /**
     * Decoded rows, one String[7] per event in heading order. Row arrays are shared by reference,
     * not copied, when rows are added, shifted or removed.
     */
    String righe[][];
    /**
     * Column headings. aggiornaTabella sizes columns 0, 1 and 6, so any replacement set through
     * setColonne needs at least seven entries.
     */
    String colonne[];
    /**
     * Flag that is only stored and read through setCaricato and getCaricato; nothing else in this
     * class changes it after the constructor sets it to false.
     */
    boolean caricato;
    /**
     * Expected total of events, shown after the slash in the total label. resetStorico sets it to
     * 0 and only setNumeroEventi changes it otherwise.
     */
    int NumeroEventi;
    /**
     * Holds the ActionListeners that receive the command strings. It is created in the
     * constructor, before the Alt+K binding can fire.
     */
    javax.swing.event.EventListenerList listeners;
    private Utili utility;
    private javax.swing.JTable jTable1;
    /**
     * Name lookup tables for the decoder, keyed by Integer positions taken from event bytes. A
     * missing key makes get return null and the decoder falls back to a numeric label. They start
     * empty and are replaced as a whole by setHashMap.
     */
    java.util.LinkedHashMap nomiAree;
    java.util.LinkedHashMap nomiEspansioniIngressi;
    java.util.LinkedHashMap nomiIngressi;
    java.util.LinkedHashMap nomiTastiere;
    java.util.LinkedHashMap nomiUtentiTastiera;
    java.util.LinkedHashMap nomiLettoriChiave;
    java.util.LinkedHashMap nomiUtentiChiave;
    java.util.LinkedHashMap nomiEspansioniUscite;
    java.util.LinkedHashMap nomiUscite;

    java.util.LinkedHashMap nomiTimer;
    java.util.LinkedHashMap nomiUtentiTelefonici;
    java.util.LinkedHashMap nomiFestività;
    java.util.LinkedHashMap nomiPreFestività;
    java.util.LinkedHashMap nomiPerifericheDiSistema;
    java.util.LinkedHashMap nomiTelecomandi;

    /**
     * acquisisciEventiButton sends ACQUISISCISTORICO, salvaEventiButton sends SALVASTORICO and
     * caricaEventiDaFileButton sends CARICASTORICO. stampaButton prints the table. jButton1 sends
     * STOPSTORICO, jButton2 sends BACK and jButton3 sends CANCELLASTORICO.
     */
    private javax.swing.JButton acquisisciEventiButton;
    private javax.swing.JButton caricaEventiDaFileButton;
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JButton salvaEventiButton;
    private javax.swing.JButton stampaButton;
    private javax.swing.JLabel totaleLabel;

    /**
     * Builds the widgets, applies the look and feel, creates empty name maps and an empty table,
     * then binds Alt+K. The order matters: the table code needs the widgets from initComponents
     * and the fields set by resetStorico.
     */
    public Storico() {

        // Makes object sorts in this JVM use the legacy merge sort, which does not throw when a
        // comparator breaks its contract. The property is read only once, so it takes effect only
        // if it is set before the first such sort in the process.
        System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");

        // Must run first, because resetStorico and aggiornaTabella below write to totaleLabel and
        // jScrollPane1, which are created there.
        initComponents();
        
        try{
              // UIManager.setLookAndFeel is global for the application. Widgets created before it
              // keep their current UI delegates, while the table that aggiornaTabella creates
              // afterwards uses the new one. On failure a dialog is shown and construction
              // continues with the previous look and feel.
              UIManager.setLookAndFeel("com.birosoft.liquid.LiquidLookAndFeel");
              LiquidLookAndFeel.setShowTableGrids(true);
              LiquidLookAndFeel.setDefaultRowBackgroundMode(false);
              LiquidLookAndFeel.setPanelTransparency(true);
        }catch(Exception e)
          {
             e.printStackTrace();
             javax.swing.JOptionPane.showMessageDialog(null, "IMPOSSIBILE CARICARE IL LOOK AND FEEL");
          }          

        // Created before the key binding below, so fireActionEvent never meets a null list.
        listeners = new javax.swing.event.EventListenerList();

        this.setDirection(0);
        utility = new Utili();
        nomiAree = new java.util.LinkedHashMap();
        nomiEspansioniIngressi = new java.util.LinkedHashMap();
        nomiIngressi = new java.util.LinkedHashMap();
        nomiTastiere = new java.util.LinkedHashMap();
        nomiUtentiTastiera = new java.util.LinkedHashMap();
        nomiLettoriChiave = new java.util.LinkedHashMap();
        nomiUtentiChiave = new java.util.LinkedHashMap();
        nomiEspansioniUscite = new java.util.LinkedHashMap();
        nomiUscite = new java.util.LinkedHashMap();
        nomiTimer = new java.util.LinkedHashMap();
        nomiUtentiTelefonici = new java.util.LinkedHashMap();
        nomiFestività = new java.util.LinkedHashMap();
        nomiPreFestività = new java.util.LinkedHashMap();
        nomiPerifericheDiSistema = new java.util.LinkedHashMap();
        nomiTelecomandi = new java.util.LinkedHashMap();
        // Defaults: nothing loaded, no serial number, and versionePre30 true until
        // setVersioneFWpre30 changes it.
        caricato = false;
        SerialNumber = "";
        versionePre30 = true ;

        // resetStorico already ends with aggiornaTabella, so the second call rebuilds the same
        // empty table. Either way the result is a table with headings and zero rows.
        resetStorico();
        aggiornaTabella();

        // Alt+K sends the TEST command to the listeners. The binding uses the
        // WHEN_ANCESTOR_OF_FOCUSED_COMPONENT map, so it fires while any control inside the panel
        // has focus.
        KeyStroke control = KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_K, java.awt.Event.ALT_MASK);
        javax.swing.InputMap inputMap = this.getInputMap(javax.swing.JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        inputMap.put(control, "TEST");
        // Inside this anonymous action, this refers to the action itself. The TEST event's source
        // is therefore the action object, not the panel, which matters to listeners that check
        // getSource.
        javax.swing.Action actionListener = new javax.swing.AbstractAction()
          {
            public void actionPerformed(java.awt.event.ActionEvent actionEvent) 
            {
               //the key event has been detected       
               fireActionEvent(new java.awt.event.ActionEvent(this,0,"TEST"));
            }
          };
        this.getActionMap().put("TEST", actionListener);
    }

    /**
     * Creates the widgets, reads their icons and texts from the application resource map, wires
     * each button to its handler and lays everything out with GroupLayout. The table itself is not
     * created here; aggiornaTabella creates a new JTable and puts it into jScrollPane1.
     */
    private void initComponents()
    {
        acquisisciEventiButton = new javax.swing.JButton();
        salvaEventiButton = new javax.swing.JButton();
        caricaEventiDaFileButton = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        stampaButton = new javax.swing.JButton();
        jLabel1 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jButton1 = new javax.swing.JButton();
        totaleLabel = new javax.swing.JLabel();
        jButton3 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();

        setName("Form"); // NOI18N

        // Resources are looked up through the application instance of MainLauncher, so that Swing
        // Application Framework application must exist before this panel is built. Keys follow the
        // component names, such as stampaButton.text.
        org.jdesktop.application.ResourceMap resourceMap = org.jdesktop.application.Application.getInstance(applicazione.MainLauncher.class).getContext().getResourceMap(Storico.class);
        acquisisciEventiButton.setIcon(resourceMap.getIcon("acquisisciEventiButton.icon")); // NOI18N
        acquisisciEventiButton.setText(resourceMap.getString("acquisisciEventiButton.text")); // NOI18N
        acquisisciEventiButton.setName("acquisisciEventiButton"); // NOI18N
        acquisisciEventiButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                acquisisciEventiButtonActionPerformed(evt);
            }
        });

        salvaEventiButton.setIcon(resourceMap.getIcon("salvaEventiButton.icon")); // NOI18N
        salvaEventiButton.setText(resourceMap.getString("salvaEventiButton.text")); // NOI18N
        salvaEventiButton.setName("salvaEventiButton"); // NOI18N
        salvaEventiButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                salvaEventiButtonActionPerformed(evt);
            }
        });

        caricaEventiDaFileButton.setIcon(resourceMap.getIcon("caricaEventiDaFileButton.icon")); // NOI18N
        caricaEventiDaFileButton.setText(resourceMap.getString("caricaEventiDaFileButton.text")); // NOI18N
        caricaEventiDaFileButton.setName("caricaEventiDaFileButton"); // NOI18N
        caricaEventiDaFileButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                caricaEventiDaFileButtonActionPerformed(evt);
            }
        });

        jScrollPane1.setFocusTraversalPolicyProvider(true);
        jScrollPane1.setName("jScrollPane1"); // NOI18N

        stampaButton.setIcon(resourceMap.getIcon("stampaButton.icon")); // NOI18N
        stampaButton.setText(resourceMap.getString("stampaButton.text")); // NOI18N
        stampaButton.setName("stampaButton"); // NOI18N
        stampaButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                stampaButtonActionPerformed(evt);
            }
        });

        jLabel1.setText(resourceMap.getString("jLabel1.text")); // NOI18N
        jLabel1.setName("jLabel1"); // NOI18N

        jTextField1.setText(resourceMap.getString("jTextField1.text")); // NOI18N
        jTextField1.setName("jTextField1"); // NOI18N
        // Listens for key release rather than key typed. By the time the handler runs, the text
        // field already holds the new character, so the filter uses the full current text.
        jTextField1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt)
            {
                jTextField1KeyTyped(evt);
            }
        });

        jButton1.setIcon(resourceMap.getIcon("jButton1.icon")); // NOI18N
        jButton1.setText(resourceMap.getString("jButton1.text")); // NOI18N
        jButton1.setName("jButton1"); // NOI18N
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                jButton1ActionPerformed(evt);
            }
        });

        totaleLabel.setFont(resourceMap.getFont("totaleLabel.font")); // NOI18N
        totaleLabel.setForeground(resourceMap.getColor("totaleLabel.foreground")); // NOI18N
        totaleLabel.setText(resourceMap.getString("totaleLabel.text")); // NOI18N
        totaleLabel.setName("totaleLabel"); // NOI18N

        jButton3.setIcon(resourceMap.getIcon("jButton3.icon")); // NOI18N
        jButton3.setText(resourceMap.getString("jButton3.text")); // NOI18N
        jButton3.setName("jButton3"); // NOI18N
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                jButton3ActionPerformed(evt);
            }
        });

        jButton2.setIcon(resourceMap.getIcon("jButton2.icon")); // NOI18N
        jButton2.setText(resourceMap.getString("jButton2.text")); // NOI18N
        jButton2.setName("jButton2"); // NOI18N
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                jButton2ActionPerformed(evt);
            }
        });

        // Top row: search label, field and total label on the left, with load, save and print on
        // the right. The scroll pane below takes all spare space. Bottom row: back on the left,
        // with acquire, stop and delete on the right.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 763, Short.MAX_VALUE)
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(jLabel1)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jTextField1, javax.swing.GroupLayout.PREFERRED_SIZE, 242, javax.swing.GroupLayout.PREFERRED_SIZE))
                            .addComponent(totaleLabel))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 10, Short.MAX_VALUE)
                        .addComponent(caricaEventiDaFileButton)
                        .addGap(18, 18, 18)
                        .addComponent(salvaEventiButton)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(stampaButton))
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addComponent(jButton2)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 19, Short.MAX_VALUE)
                        .addComponent(acquisisciEventiButton)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jButton1)
                        .addGap(18, 18, 18)
                        .addComponent(jButton3)))
                .addContainerGap())
        );

        // Gives the three bottom-right buttons equal widths, and the next call does the same for
        // the three top buttons.
        layout.linkSize(javax.swing.SwingConstants.HORIZONTAL, new java.awt.Component[] {acquisisciEventiButton, jButton1, jButton3});

        layout.linkSize(javax.swing.SwingConstants.HORIZONTAL, new java.awt.Component[] {caricaEventiDaFileButton, salvaEventiButton, stampaButton});

        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                        .addComponent(stampaButton)
                        .addComponent(caricaEventiDaFileButton)
                        .addComponent(salvaEventiButton))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(totaleLabel)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(jLabel1)
                            .addComponent(jTextField1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 382, Short.MAX_VALUE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jButton3)
                    .addComponent(acquisisciEventiButton)
                    .addComponent(jButton1)
                    .addComponent(jButton2))
                .addContainerGap())
        );
    }

    /**
     * Each button handler only fires a command string; loading, saving, stopping and deleting are
     * done by whichever ActionListeners are registered.
     */
    private void acquisisciEventiButtonActionPerformed(java.awt.event.ActionEvent evt)
    {//GEN-FIRST:event_acquisisciEventiButtonActionPerformed
        fireActionEvent(new java.awt.event.ActionEvent(this,0,"ACQUISISCISTORICO"));
    }//GEN-LAST:event_acquisisciEventiButtonActionPerformed

    private void stampaButtonActionPerformed(java.awt.event.ActionEvent evt)
    {//GEN-FIRST:event_stampaButtonActionPerformed
        try
        {
            // Prints the rows as currently sorted and filtered, scaled to the page width, with no
            // header or footer text, after the print dialog. A printer failure is logged at SEVERE
            // and otherwise ignored.
            jTable1.print((JTable.PrintMode.FIT_WIDTH),null,null,true,null,true,null);
        }
        catch (java.awt.print.PrinterException ex)
        {
            Logger.getLogger(Storico.class.getName()).log(Level.SEVERE, null, ex);
        }
    }//GEN-LAST:event_stampaButtonActionPerformed

    /**
     * Rebuilds the row filter from the search field on every key release. Each call installs a new
     * TableRowSorter, so the descending sort set by aggiornaTabella no longer applies until the
     * table is rebuilt. An empty field yields patterns that match every row.
     */
    private void jTextField1KeyTyped(java.awt.event.KeyEvent evt)
    {//GEN-FIRST:event_jTextField1KeyTyped
        TableRowSorter<TableModel> sorter = new TableRowSorter<TableModel>(jTable1.getModel());
        jTable1.setRowSorter(sorter);
        RowFilter<Object,Object> rf = null;
        //Variabile rf serve per contenere il testo da filtrare, se il testo non è corretto
        //non filtra nulla e lascia vedere tutti gli elementi senza andare in errore
        try
        {
        //If curent expression doesn't parse, don't update.
            List<RowFilter<Object,Object>> filters = new ArrayList<RowFilter<Object,Object>>(2);
            // Both patterns are tried against every column, and a row stays when either finds a
            // match anywhere inside a cell. For example, typing guasto matches cells holding
            // GUASTO through the upper-cased pattern, while typing Rete finds mixed-case cells
            // through the pattern as typed.
            filters.add(RowFilter.regexFilter(jTextField1.getText()));
            filters.add(RowFilter.regexFilter(jTextField1.getText().toUpperCase()));
            rf = RowFilter.orFilter(filters);
        }
        catch (java.util.regex.PatternSyntaxException e)
        {
          // On a half-typed pattern such as an open bracket, the method returns before
          // setRowFilter. The new sorter is left without a filter, so all rows show until the text
          // parses again.
          return;
        }
        sorter.setRowFilter(rf);

    }//GEN-LAST:event_jTextField1KeyTyped

    /**
     * Sends STOPSTORICO. CaricamentoInCorso does not disable this button.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt)
    {//GEN-FIRST:event_jButton1ActionPerformed
        fireActionEvent(new java.awt.event.ActionEvent(this,0,"STOPSTORICO"));
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Sends SALVASTORICO. CaricamentoInCorso(true) disables this button while loading is in
     * progress.
     */
    private void salvaEventiButtonActionPerformed(java.awt.event.ActionEvent evt)
    {//GEN-FIRST:event_salvaEventiButtonActionPerformed
        fireActionEvent(new java.awt.event.ActionEvent(this,0,"SALVASTORICO"));
    }//GEN-LAST:event_salvaEventiButtonActionPerformed

    /**
     * Sends CARICASTORICO. This button is also disabled by CaricamentoInCorso(true).
     */
    private void caricaEventiDaFileButtonActionPerformed(java.awt.event.ActionEvent evt)
    {//GEN-FIRST:event_caricaEventiDaFileButtonActionPerformed
        fireActionEvent(new java.awt.event.ActionEvent(this,0,"CARICASTORICO"));
    }//GEN-LAST:event_caricaEventiDaFileButtonActionPerformed

    /**
     * Sends CANCELLASTORICO. CaricamentoInCorso leaves this button as it is.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt)
    {//GEN-FIRST:event_jButton3ActionPerformed
        fireActionEvent(new java.awt.event.ActionEvent(this,0,"CANCELLASTORICO"));
    }//GEN-LAST:event_jButton3ActionPerformed

    /**
     * Sends BACK. This button is disabled during loading by CaricamentoInCorso(true).
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt)
    {//GEN-FIRST:event_jButton2ActionPerformed
        fireActionEvent(new java.awt.event.ActionEvent(this,0,"BACK"));
    }//GEN-LAST:event_jButton2ActionPerformed


    /**
     * Handles presses on the table header. A click on the date column sorts by event number
     * instead, because dates are text in dd/MM/yyyy HH:mm:ss form and would sort by day first; for
     * example, 02/01/2024 would come before 15/12/2023.
     */
    private void jTable1MousePressed(java.awt.event.MouseEvent evt)
    {//GEN-FIRST:event_jTable1MousePressed
        javax.swing.table.JTableHeader th = this.jTable1.getTableHeader();
        javax.swing.RowSorter rs = jTable1.getRowSorter();
        if (th.columnAtPoint(evt.getPoint()) != 1)      //se non si clicca sulla colonna della data
            rs.toggleSortOrder(th.columnAtPoint(evt.getPoint()));   //ordina in base alla colonna selezionata
        else rs.toggleSortOrder(0);             //altrimenti ordina in base al numero di evento

    }//GEN-LAST:event_jTable1MousePressed

    //GESTIONE EVENT LISTENER
    public void addActionListener(java.awt.event.ActionListener listener)  
    {     
         // Registers a listener for the command strings. The same listener added twice is called
         // twice per command.
         listeners.add(java.awt.event.ActionListener.class, listener);  
    }  
  
    public void removeActionListener(java.awt.event.ActionListener listener)  
    {  
         if (listeners != null)  
         {  
            listeners.remove(java.awt.event.ActionListener.class, listener);  
        }  
    }  
  
    /**
     * Delivers a command synchronously on the caller's thread to every registered listener, from
     * the last added to the first. A listener that throws stops delivery to the listeners added
     * before it.
     */
    private void fireActionEvent(java.awt.event.ActionEvent evt)  
    {  
        Object[] listenerList = listeners.getListeners(java.awt.event.ActionListener.class);  
        
        for (int i = listenerList.length-1; i>=0; i--)  
        {  
            ((java.awt.event.ActionListener)listenerList[i]).actionPerformed(evt);  
        }  
    }
    //END GESTIONE EVENT LISTENER
    
    
     public boolean inserisciStorico(String valori,String progressivo,boolean aggiungiInCoda)
    {
        //data limite molto lontana nel passato
        java.util.Calendar Today = java.util.Calendar.getInstance();
        // Builds a date limit far in the past so that no decoded event is rejected. It moves back
        // dayOfMonth minus one days, MonthOfYear months and Year years from today. On 15 March
        // 2024 that is 14 days back to 1 March, 2 months back to 1 January, then 2024 years back,
        // far before any decoded year, since those start at 2000.
        int dayOfMonth = Today.get(java.util.Calendar.DAY_OF_MONTH);
        dayOfMonth--;
        int MonthOfYear = Today.get(java.util.Calendar.MONTH);
        int Year = Today.get(java.util.Calendar.YEAR);
        Year = Today.get(java.util.Calendar.YEAR);
        Today.add(java.util.Calendar.DAY_OF_MONTH, -dayOfMonth);
        Today.add(java.util.Calendar.MONTH, -MonthOfYear);
        Today.add(java.util.Calendar.YEAR, -Year);

        // '#' works as a byte separator just like a space, because decodificaStorico splits on
        // single spaces. trim removes only outer blanks, so an empty input still yields one empty
        // line, which becomes an error row.
        valori = valori.replace('#', ' ');
        valori = valori.trim(); //elimino eventuali spazi in testa e in coda
        String temp[] = valori.split("\n"); //separo le righe degli eventi

        for(int i=0; i<temp.length;i++)
        {
            // Cuts each line at its first carriage return, so CR LF line ends, and any text after
            // a CR, are dropped.
            if(temp[i].contains("\r"))
            {
               int indice = temp[i].indexOf("\r");
               temp[i] = temp[i].substring(0,indice);
            }
        }

        // Lines are decoded from last to first, and line n-1-i gets the number progressivo minus
        // i. With three lines and progressivo 0010, the last line becomes 0010, the middle 0009
        // and the first 0008. The result of decodificaStorico is ignored, so this variant always
        // returns true; progressivo must parse as an int.
        for (int i=0; i<temp.length; i++) {
            decodificaStorico(temp[temp.length-1-i],utility.padSinistra(Integer.toString(Integer.parseInt(progressivo)-i), 4, '0'), aggiungiInCoda,Today);
        }
        return true;
    }
     
    
     
    /**
     * Same splitting and numbering as the first variant, but with a caller-given limit. It stops
     * at the first line whose event is older than dataLimite and returns false; the lines before
     * it in the text are then neither decoded nor added.
     */
    public boolean inserisciStorico(String valori,String progressivo,boolean aggiungiInCoda, java.util.Calendar dataLimite)
    {
        valori = valori.replace('#', ' ');
        valori = valori.trim(); //elimino eventuali spazi in testa e in coda
        String temp[] = valori.split("\n"); //separo le righe degli eventi
        
        for(int i=0; i<temp.length;i++)
        {
            if(temp[i].contains("\r"))
            {
               int indice = temp[i].indexOf("\r");
               temp[i] = temp[i].substring(0,indice);
            }
        }

        boolean aggiuntaRiga = false;
        for (int i=0; i<temp.length; i++)
        {
            aggiuntaRiga = decodificaStorico(temp[temp.length-1-i],utility.padSinistra(Integer.toString(Integer.parseInt(progressivo)-i), 4, '0'), aggiungiInCoda, dataLimite);
            if (!aggiuntaRiga) return false;
        }
        return true;
    }

    /**
     * Like the first variant, but decodes only the first eventiDaConsiderare lines, counting down
     * from line eventiDaConsiderare minus one. Zero adds nothing, and a count above the number of
     * lines runs past the array and throws ArrayIndexOutOfBoundsException.
     */
    public boolean inserisciStorico(String valori,int eventiDaConsiderare, String progressivo,boolean aggiungiInCoda)
    {
        //data limite molto lontana nel passato
        java.util.Calendar Today = java.util.Calendar.getInstance();
        int dayOfMonth = Today.get(java.util.Calendar.DAY_OF_MONTH);
        dayOfMonth--;
        int MonthOfYear = Today.get(java.util.Calendar.MONTH);
        int Year = Today.get(java.util.Calendar.YEAR);
        Year = Today.get(java.util.Calendar.YEAR);
        Today.add(java.util.Calendar.DAY_OF_MONTH, -dayOfMonth);
        Today.add(java.util.Calendar.MONTH, -MonthOfYear);
        Today.add(java.util.Calendar.YEAR, -Year);

        valori = valori.replace('#', ' ');
        valori = valori.trim(); //elimino eventuali spazi in testa e in coda
        String temp[] = valori.split("\n"); //separo le righe degli eventi

        for(int i=0; i<temp.length;i++)
        {
            if(temp[i].contains("\r"))
            {
               int indice = temp[i].indexOf("\r");
               temp[i] = temp[i].substring(0,indice);
            }
        }

        for (int i=0; i<eventiDaConsiderare; i++) {
            decodificaStorico(temp[eventiDaConsiderare-1-i],utility.padSinistra(Integer.toString(Integer.parseInt(progressivo)-i), 4, '0'), aggiungiInCoda,Today);
        }
        return true;
    }

    /**
     * Combines the count limit of the previous variant with the date limit and early false return
     * of the dataLimite variant.
     */
    public boolean inserisciStorico(String valori,int eventiDaConsiderare, String progressivo,boolean aggiungiInCoda, java.util.Calendar dataLimite)
    {
        valori = valori.replace('#', ' ');
        valori = valori.trim(); //elimino eventuali spazi in testa e in coda
        String temp[] = valori.split("\n"); //separo le righe degli eventi
        
        for(int i=0; i<temp.length;i++)
        {
            if(temp[i].contains("\r"))
            {
               int indice = temp[i].indexOf("\r");
               temp[i] = temp[i].substring(0,indice);
            }
        }
        boolean aggiuntaRiga = true;
        for (int i=0; i<eventiDaConsiderare; i++)
        {
            aggiuntaRiga = decodificaStorico(temp[eventiDaConsiderare-1-i],utility.padSinistra(Integer.toString(Integer.parseInt(progressivo)-i), 4, '0'), aggiungiInCoda,dataLimite);
            if (!aggiuntaRiga) return false;
        }
        return true;
    }

    /**
     * Decodes a single record from a memory-dump line with a limit of 3650 days before now. Older
     * events are not added, and the result is not returned to the caller.
     */
    public void inserisciStoricoEEDUMP(String valori,String progressivo,boolean aggiungiInCoda)
    {
        java.util.Calendar Today = java.util.Calendar.getInstance();
        Today.add(java.util.Calendar.DAY_OF_MONTH, -3650);

        valori = valori.replace('#', ' ');
        valori = valori.trim(); //elimino eventuali spazi in testa e in coda
        // Keeps characters 8 to 36 of the trimmed line, 29 in all: ten two-digit hex bytes plus
        // nine separators. The trimmed line must be at least 37 characters long or substring
        // throws.
        valori = valori.substring(8,37);
        
        // The number here is progressivo plus one without zero padding, unlike the other variants;
        // progressivo 41 gives row number 42.
        decodificaStorico(valori,Integer.toString(Integer.parseInt(progressivo)+1), aggiungiInCoda, Today);
    }

    /**
     * Discards the current JTable and builds a new one from data and colonne. It then sets fixed
     * widths, copies the rows in, sorts by event number descending, hooks the header click and
     * refreshes the total label. Call it after any change to the rows, since the mutators do not
     * touch the screen.
     */
    public void aggiornaTabella()
    {
        int numRighe = righe.length;
        // The model made by this JTable constructor reads the array passed in. Because mutators
        // replace data with a new array, the old table would keep showing the old rows, which is
        // why a new table is built each time; sort, filter and header listener of the previous
        // table are dropped with it.
        jTable1 = new javax.swing.JTable( data, colonne );
        jTable1.setAutoCreateRowSorter(true);
        jTable1.setDragEnabled(false);
        jTable1.setColumnSelectionAllowed(false);
        jTable1.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        jTable1.setEnabled(false); //serve per avere le colonne non editabili

        javax.swing.table.TableColumnModel cmodel;
        javax.swing.table.TableColumn col;
        cmodel = jTable1.getColumnModel();
        // Column 0, the number, is fixed at 35 pixels and column 1, date and time, at 120.
        col = cmodel.getColumn(0);
        col.setMinWidth(35);
        col.setMaxWidth(35);
        col.setPreferredWidth(35);

        col = cmodel.getColumn(1);
        col.setMinWidth(120);
        col.setMaxWidth(120);
        col.setPreferredWidth(120);

        // Column 6, the areas column, is fixed at 270 pixels; getColumn(6) throws if fewer than
        // seven columns are set.
        col = cmodel.getColumn(6);
        col.setMinWidth(270);
        col.setMaxWidth(270);
        col.setPreferredWidth(270);

        final javax.swing.JCheckBox ck = new javax.swing.JCheckBox();
        final PanelEditor panEditor = new PanelEditor(ck);
        final PanelRenderer panRendere = new PanelRenderer();
        final TextAreaRenderer editRend = new TextAreaRenderer(2,0);
        final TextAreaEditor  editEdit = new TextAreaEditor(2,0);
        
        // Copies righe into the table cell by cell. This runs before the sort keys are set, so
        // view and model indices still match. When righe and data are the same array, as after
        // every mutator, each write puts back the value already there.
        for (int i=0; i<righe.length; i++)
        {
            for (int j=0; j<colonne.length; j++)
            {
                jTable1.setValueAt(righe[i][j],i,j);
            }
        }
        // The last column, the areas, is drawn by PanelRenderer.
        cmodel.getColumn(colonne.length-1).setCellRenderer(panRendere);
        
        // setAutoCreateRowSorter installed a TableRowSorter, which is a DefaultRowSorter, so this
        // cast holds. Column 0 holds zero-padded text, so descending text order matches numeric
        // order while every number has four digits; for example, 0100 sorts above 0012.
        javax.swing.DefaultRowSorter sorter = ((javax.swing.DefaultRowSorter)jTable1.getRowSorter());
        ArrayList list = new ArrayList();
        list.add( new javax.swing.RowSorter.SortKey(0, javax.swing.SortOrder.DESCENDING) );
        sorter.setSortKeys(list);
        sorter.sort();

        // The listener is added only to the new table's header, so repeated rebuilds do not stack
        // listeners on one header.
        jTable1.getTableHeader().addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) 
            {
                jTable1MousePressed(evt);
            }
        });


        // Shows the table's row count over NumeroEventi; 120 rows with NumeroEventi 500 give
        // Totale eventi letti 120/500.
        aggiornaNumeroEventi(Integer.toString(jTable1.getRowCount()));
        this.revalidate();
        this.repaint();
        // Puts the new table into the scroll pane, replacing the old one in the view.
        jScrollPane1.setViewportView(jTable1);

    }
    /**
     * Appends one row at the end, keeping the row array by reference. The screen changes only
     * after aggiornaTabella.
     */
    public void aggiungiRiga(String[] rigaDaAggiungere)
    {
        System.out.println("RIGHE.LENGTH " + righe.length );
        // The new array is one longer than the old one; four rows become five, with the new row at
        // index 4.
        String[][] nuoviDati = new String[righe.length+1][7];


        for (int i=0; i<righe.length; i++)            nuoviDati[i] = righe[i];
        nuoviDati[righe.length] = rigaDaAggiungere;

        righe = nuoviDati;
        data = nuoviDati;
    }

    /**
     * Inserts one row at index 0 and moves the existing rows down by one. decodificaStorico uses
     * it when aggiungiInCoda is false.
     */
    public void aggiungiRigaInTesta(String[] rigaDaAggiungere)
    {
        System.out.println("RIGHE.LENGTH " + righe.length );
        String[][] nuoviDati = new String[righe.length+1][7];

        nuoviDati[0] = rigaDaAggiungere;
        for (int i=0; i<righe.length; i++)            nuoviDati[i+1] = righe[i];
        
        righe = nuoviDati;
        data = nuoviDati;
    }

    /**
     * Puts a block of rows in front of the existing ones and renumbers only the inserted rows, as
     * i+1 padded to four characters. Existing rows keep their numbers. The row arrays belong to
     * the caller, so the renumbering changes them in place. For example, three rows put before ten
     * give thirteen, with the new ones numbered 1 to 3.
     */
    public void aggiungiRigheInTesta(String[][] righeDaAggiungere)
    {
        System.out.println("RIGHE.LENGTH " + righe.length );
        String[][] nuoviDati = new String[righe.length+righeDaAggiungere.length][7];
        for (int i=0; i<righeDaAggiungere.length; i++)
        {
            nuoviDati[i] = righeDaAggiungere[i];
            nuoviDati[i][0] = utility.padSinistra(Integer.toString(i+1), 4, '0');
        }        
        
        for (int i=0; i<righe.length; i++)
        {
            nuoviDati[i+righeDaAggiungere.length] = righe[i];
        }
        
        righe = nuoviDati;
        data = nuoviDati;
    }

    /**
     * Empties the rows, zeroes NumeroEventi, restores the default seven headings and rebuilds the
     * table.
     */
    public void resetStorico()
    {
        NumeroEventi = 0;
        righe = new String[0][0];
        // These headings follow the order of the String[7] built by decodificaStorico: number,
        // date and time, type, details, peripheral, user, areas.
        colonne = new String[]{"N","Data e Ora","Tipo Evento","Dettagli Evento","Ingresso/Periferica/Uscita","Utente","Aree/Gruppi"};
        data = new String[0][0];

        aggiornaTabella();
    }

    /**
     * Subtracts shift from the number in column 0 of every row and pads the result to four
     * characters; 0010 with shift 3 becomes 0007. Every number must parse as an int, and the row
     * arrays are changed in place.
     */
    public void shiftaTabellaVersoIlBasso(int shift)
    {
        String[][] nuoviDati = new String[righe.length][7];
        for(int i=0; i<righe.length; i++)
        {
            nuoviDati[i] = righe[i];
            nuoviDati[i][0] = utility.padSinistra(Integer.toString(Integer.parseInt(righe[i][0])-shift),4,'0');
        }
        righe = nuoviDati;
        data = nuoviDati;
    }


    /**
     * Removes the last numDaCancellare rows and returns them in their original order. Five rows
     * with a count of 2 keep rows 0 to 2 and return rows 3 and 4. The count must lie between 0 and
     * the row count, or array creation fails.
     */
    public String[][] CancellaUltimiElementiTabella(int numDaCancellare)
    {
        String[][] datiEleminati = new String[numDaCancellare][7];
        String[][] nuoviDati = new String[righe.length-numDaCancellare][7];
        int j=0;
        for(int i=0; i<righe.length; i++)
        {
            if(i<righe.length-numDaCancellare)
            nuoviDati[i] = righe[i];
            else
            {
                datiEleminati[j] = righe[i];
                j++;
            }
        }
        righe = nuoviDati;
        data = nuoviDati;
        return datiEleminati;
    }
     
    
    /**
     * Decodes one event line of ten space-separated hex bytes into a seven-column row. The row is
     * added when its date is not earlier than dataLimite, and the method returns whether it was
     * added. Byte 0 holds origin, type and on/off bits; byte 1 holds reset and seven parameter
     * bits; byte 2 holds peripheral or call data; bytes 3 and 4 hold area bits; byte 5 holds the
     * user; bytes 6 to 9 hold the packed date and time.
     */
    public boolean decodificaStorico(String eventoInCodice, String progressivoEvento, boolean aggiungiInCoda, java.util.Calendar dataLimite) throws NullPointerException
    {
        // Starts as the current moment. Only its date fields are replaced later, so the clock time
        // of the call stays and takes part in the comparison with dataLimite. If the line does not
        // have ten bytes, it remains the current moment.
        java.util.Calendar dataEvento = java.util.Calendar.getInstance();
        System.out.println("*******************INIZIO DECODIFICA STORICO***********************");
        System.out.println("**EVENTO DA DECODIFICARE: " + eventoInCodice + " *****");
        // Splitting on a single space means a double space yields an empty token, which changes
        // the token count.
        String singoliByte[] = eventoInCodice.split(" "); //estraggo il singolo byte
                String parametri;
                String utente;
                String EvOnOff;
                String EvReset;
                String EvTipo;
                String EvDoveUte;
                int progressivo = 0;
                
                int tipoEventoDecimale = 0;
                int tipoPeriferica = 0;
                String areeMask = "";
                String tipoUtente;
                String numeroUtente;
                String nomeUtente;
                String tipoPerifericaStringa;
                String dataGG ;
                String dataMESE ;
                String dataAA ;
                String dataHH ;
                String dataMM ;
                String dataSS ;
                String timestamp;
                String esitoChiamata = "";
                boolean crash = false; //variabile che mi dice se ci sono stati problemi di lettura dell'evento


        String result[];
        // Only lines with exactly ten tokens are decoded. Nine bytes, or an extra space, lead to
        // the row filled with ERRORE LETTURA further down.
        if (singoliByte.length == 10) {
            for(int i=0; i<10; i++)
            {
              try{
                  // Each hex token becomes a binary string: 0D is 13, giving 1101, which is then
                  // widened to 00001101. The fixed substrings that follow rely on every token
                  // being eight characters after padSinistra.
                  singoliByte[i] = Integer.toBinaryString(Integer.parseInt(singoliByte[i],16));
              }catch(NumberFormatException n)
              {
                  // A token that is not hex sets crash and is decoded as zero. The final row then
                  // keeps its number but shows ERRORE LETTURA in place of the decoded columns.
                  crash = true;
                  System.out.println("Errore in lettura" + singoliByte[i]);
                  singoliByte[i] = "0";
              }
             singoliByte[i] = utility.padSinistra(singoliByte[i],8,'0');
            }
            // With byte 0 = 00001101, origin bits 00 give (da Impianto), type bits 00110 give 6,
            // APERTURA, and the on/off bit is 1.
            String EvDoveUte_Stringa = singoliByte[0].substring(0,2);
            String EvTipo_Stringa = singoliByte[0].substring(2,7);
            String EvOnOff_Stringa = singoliByte[0].substring(7,8);
            // The seven parameter bits are read by index 0 to 6 in the switch below; index 0 is
            // the bit right after the reset bit.
            String EvParametri = singoliByte[1].substring(1,8);

            // Numeric type from 0 to 31, used by the switch and by the special cases after it.
            tipoEventoDecimale = Integer.parseInt(EvTipo_Stringa,2);

            //decodifica del campo utente tecnologicamente implicito alla determinazione del tipo di utente
            if(EvDoveUte_Stringa.equalsIgnoreCase("00"))       EvDoveUte="(da Impianto)";
            else if(EvDoveUte_Stringa.equalsIgnoreCase("01"))	EvDoveUte="(da PC)";
            else if(EvDoveUte_Stringa.equalsIgnoreCase("10"))	EvDoveUte="(in Telegestione)";
            else if(EvDoveUte_Stringa.equalsIgnoreCase("11"))	EvDoveUte="RISERVATO";
            else EvDoveUte="Errore lettura utente: " + EvDoveUte_Stringa;

            //decodifica dell'evento
            if(EvTipo_Stringa.equalsIgnoreCase("00000"))      EvTipo = "EVENTO NULLO";
            else if(EvTipo_Stringa.equalsIgnoreCase("00001"))	EvTipo = "ALLARME";
            else if(EvTipo_Stringa.equalsIgnoreCase("00010"))	EvTipo = "GUASTO";
            else if(EvTipo_Stringa.equalsIgnoreCase("00011"))	EvTipo = "GUASTO ESCLUSI";
            else if(EvTipo_Stringa.equalsIgnoreCase("00100"))	EvTipo = "GUASTO HW";
            else if(EvTipo_Stringa.equalsIgnoreCase("00101"))	EvTipo = "GUASTO VELTARO";
            else if(EvTipo_Stringa.equalsIgnoreCase("00110"))	EvTipo = "APERTURA";
            else if(EvTipo_Stringa.equalsIgnoreCase("00111"))	EvTipo = "APERTURA ESCLUSI";
            else if(EvTipo_Stringa.equalsIgnoreCase("01000"))	EvTipo = "ANOMALIA";
            else if(EvTipo_Stringa.equalsIgnoreCase("01001"))	EvTipo = "ANOMALIA ESCLUSI";
            else if(EvTipo_Stringa.equalsIgnoreCase("01010"))	EvTipo = "ESCLUSIONE";
            else if(EvTipo_Stringa.equalsIgnoreCase("01011"))	EvTipo = "ESCLUSIONE SERVIZI";
            else if(EvTipo_Stringa.equalsIgnoreCase("01100"))	EvTipo = "INSERIMENTO";
            else if(EvTipo_Stringa.equalsIgnoreCase("01101"))	EvTipo = "TEMPO ENTRATA";
            else if(EvTipo_Stringa.equalsIgnoreCase("01110"))	EvTipo = "TEMPO USCITA";
            else if(EvTipo_Stringa.equalsIgnoreCase("01111"))	EvTipo = "Evento di SERVIZIO";
            else if(EvTipo_Stringa.equalsIgnoreCase("10000"))	EvTipo = "TIMER";
            else if(EvTipo_Stringa.equalsIgnoreCase("10001"))	EvTipo = "RAPINA";
            else if(EvTipo_Stringa.equalsIgnoreCase("10010"))	EvTipo = "VELTARO";
            else if(EvTipo_Stringa.equalsIgnoreCase("10011"))	EvTipo = "LOGIN";
            else if(EvTipo_Stringa.equalsIgnoreCase("10100"))	EvTipo = "ERRORE LOGIN";
            else if(EvTipo_Stringa.equalsIgnoreCase("10101"))	EvTipo = "SOCCORSO";
            else if(EvTipo_Stringa.equalsIgnoreCase("10110"))	EvTipo = "MEMORIA ALLARME";
            else if(EvTipo_Stringa.equalsIgnoreCase("10111"))	EvTipo = "MEMORIA GUASTO";
            else if(EvTipo_Stringa.equalsIgnoreCase("11000"))	EvTipo = "COMANDO USCITA";
            else if(EvTipo_Stringa.equalsIgnoreCase("11001"))	EvTipo = "GUASTO";
            else if(EvTipo_Stringa.equalsIgnoreCase("11010"))
                {
                   // For type 11010 the parameter bits choose the label, and the last set bit
                   // among 3 to 6 wins. With parameters 0001010, bits 3 and 5 are set and the
                   // label is CLOUD connesso. With none of them set, the label stays the raw bits
                   // 11010.
                   EvTipo = EvTipo_Stringa;
                   if (EvParametri.charAt(3) == '1')                     EvTipo = "Errore CLOUD ";
                   if (EvParametri.charAt(4) == '1')                   EvTipo = "Blocco CLOUD ";
                   if (EvParametri.charAt(5) == '1')                   EvTipo = "CLOUD connesso";
                   if (EvParametri.charAt(6) == '1')                    EvTipo = "EVENTO TECNICO";
                }
            else if(EvTipo_Stringa.equalsIgnoreCase("11011"))	EvTipo = "MEMORIA GUASTO VELTARO";
            else if(EvTipo_Stringa.equalsIgnoreCase("11100"))	EvTipo = "ANOMALIA VELTARO";
            else if(EvTipo_Stringa.equalsIgnoreCase("11101"))	EvTipo = EvTipo_Stringa;                    //riservato
            else if(EvTipo_Stringa.equalsIgnoreCase("11110"))	EvTipo = "POPUP SU TASTIERA";
            else if(EvTipo_Stringa.equalsIgnoreCase("11111"))	EvTipo = EvTipo_Stringa;                    //RISERVATO
            else {EvTipo = "Errore lettura evento: " + EvTipo_Stringa;}

            //OnOff dell'evento
            if(EvOnOff_Stringa.equalsIgnoreCase("0"))	EvOnOff = "";
            else if(EvOnOff_Stringa.equalsIgnoreCase("1"))	{
                                                            // With the on/off bit set, every type other than
                                                            // ALLARME gets the prefix Fine, and the memory types
                                                            // named in the test get Cancellazione instead.
                                                            // APERTURA, for example, becomes Fine APERTURA here
                                                            // and is renamed further down.
                                                            EvOnOff = EvOnOff_Stringa;
                                                            if(!EvTipo.equalsIgnoreCase("ALLARME")) 	EvOnOff = "Fine ";
                                                            if((EvTipo.equalsIgnoreCase("MEMORIA ALLARME"))||(EvTipo.equalsIgnoreCase("MEMORIA GUASTI"))||(EvTipo.equalsIgnoreCase("MEMORIA GUASTO VELTARO")))
                                                                                                        EvOnOff = "Cancellazione ";
                                                          }
            else  EvOnOff = "";

            //Reset dell'evento
            String EvReset_Stringa = singoliByte[1].substring(0,1);
            if(EvReset_Stringa.equalsIgnoreCase("0"))	EvReset = "";
            else if(EvReset_Stringa.equalsIgnoreCase("1"))	EvReset = "RESET ";
            else EvReset = "";

            // A set reset bit wins over the on/off prefix, so the type column then reads RESET
            // followed by the type.
            if(EvReset.equalsIgnoreCase("RESET ")) EvOnOff = "";

            // ordino i parametri evento in modo da compredere i codici
            parametri = "";
            // Builds the details text from the parameter bits in bit order and sets
            // tipoPeriferica, which picks how byte 2 is read later: 0 input number, 1 peripheral
            // class and id, 2 output number, 3 call details, -1 nothing. When several bits are
            // set, the last one checked decides tipoPeriferica.
            switch (tipoEventoDecimale) {
                case 0: //EVENTO NULLO
                    break;
                case 1: //ALLARME
                    // For ALLARME with parameters 1000001, Tamper Periferica sets 1 and then
                    // Contatto Sensore sets 0, so byte 2 is read as an input number.
                    if ((EvParametri.charAt(0) == '1'))
                    {
                        parametri += "Tamper Periferica";
                        tipoPeriferica = 1;
                    }

                    // For this bit the high nibble of byte 2 picks the text: class 0001 or 0010
                    // gives Jamming radio, and any other class gives Sabotaggio codice.
                    if ((EvParametri.charAt(1) == '1'))
                        if(singoliByte[2].substring(0,4).equals("0001") || singoliByte[2].substring(0,4).equals("0010"))
                        {
                            parametri += "Jamming radio ";
                            tipoPeriferica = 1;
                        }
                        else
                        {
                            parametri += "Sabotaggio codice ";
                            tipoPeriferica = 1;
                        }
                    if ((EvParametri.charAt(2) == '1'))
                    {
                        parametri += "Mancata risposta RS485 ";
                        tipoPeriferica = 1;
                    }
                    if ((EvParametri.charAt(3) == '1'))
                    {
                        parametri += "Mancata risposta Zona Radio ";
                        tipoPeriferica = 0;
                    }
                    if ((EvParametri.charAt(4) == '1'))
                    {
                        parametri += "Mask Sensore ";
                        tipoPeriferica = 0;
                    }
                    if ((EvParametri.charAt(5) == '1'))
                    {
                        parametri += "Tamper Sensore ";
                        tipoPeriferica = 0;
                    }
                    if ((EvParametri.charAt(6) == '1'))
                    {
                        parametri += "Contatto Sensore ";
                        tipoPeriferica = 0;
                    }
                    break;
                case 2: //GUASTO
                    tipoPeriferica = 1;
                    if ((EvParametri.charAt(0) == '1'))
                    {
                        parametri += "Batteria zona radio ";
                    }
                    if ((EvParametri.charAt(1) == '1'))
                    {
                        parametri += "Fusibile 4 ";
                    }
                    if ((EvParametri.charAt(2) == '1'))
                    {
                        parametri += "Fusibile 3 ";
                    }
                    if ((EvParametri.charAt(3) == '1'))
                    {
                        parametri += "Fusibile 2 ";
                    }
                    if ((EvParametri.charAt(4) == '1'))
                    {
                        parametri += "Fusibile 1 ";
                    }
                    if ((EvParametri.charAt(5) == '1'))
                    {
                        parametri += "Rete ";
                    }
                    if ((EvParametri.charAt(6) == '1'))
                    {
                        parametri += "Batteria ";
                    }
                    break;
                case 3: //GUASTO ESCLUSI
                    tipoPeriferica = 1;
                    if ((EvParametri.charAt(1) == '1'))
                    {
                        parametri += "Fusibile 4 ";
                    }
                    if ((EvParametri.charAt(2) == '1'))
                    {
                        parametri += "Fusibile 3 ";
                    }
                    if ((EvParametri.charAt(3) == '1'))
                    {
                        parametri += "Fusibile 2 ";
                    }
                    if ((EvParametri.charAt(4) == '1'))
                    {
                        parametri += "Fusibile 1 ";
                    }
                    if ((EvParametri.charAt(5) == '1'))
                    {
                        parametri += "Rete ";
                    }
                    if ((EvParametri.charAt(6) == '1'))
                    {
                        parametri += "Batteria ";
                    }
                break;
                case 4: //GUASTO HW
                    tipoPeriferica = 1;
                    if ((EvParametri.charAt(2) == '1'))
                    {
                        parametri += "RS485 ";
                    }
                    if ((EvParametri.charAt(3) == '1'))
                    {
                        parametri += "USB ";
                    }
                    if ((EvParametri.charAt(4) == '1'))
                    {
                        parametri += "RTC ";
                    }
                    if ((EvParametri.charAt(5) == '1'))
                    {
                        parametri += "EE ";
                    }
                    if ((EvParametri.charAt(6) == '1'))
                    {
                        parametri += "PIC ";
                    }
                    break;
                case 5: //GUASTO VELTARO
                    tipoPeriferica = 3;
                    if ((EvParametri.charAt(0) == '1')) parametri += "SIM scaduta ";
                    if ((EvParametri.charAt(1) == '1')) parametri += "Credito basso ";
                    if ((EvParametri.charAt(2) == '1')) parametri += "Guasto SIM ";
                    if ((EvParametri.charAt(3) == '1')) parametri += "Guasto HW ";
                    if ((EvParametri.charAt(4) == '1')) parametri += "Jamming ";
                    // Only with bit 6 set does the top pair of byte 2 add a line state: 00 gives
                    // No linea, 01 gives No campo, and anything else adds nothing.
                    if ((EvParametri.charAt(6) == '1'))
                        if(singoliByte[2].substring(0,2).equalsIgnoreCase("00")) parametri += "No linea ";
                        else if (singoliByte[2].substring(0,2).equalsIgnoreCase("01")) parametri += "No campo";
                    break;
                case 6: //APERTURA
                    if ((EvParametri.charAt(0) == '1'))
                    {
                        parametri += "Tamper periferica ";
                        tipoPeriferica = 1;
                    }

                    if ((EvParametri.charAt(4) == '1'))
                    {
                        parametri += "Mask Sensore ";
                        tipoPeriferica = 0;
                    }
                    if ((EvParametri.charAt(5) == '1'))
                    {
                        parametri += "Tamper Sensore ";
                        tipoPeriferica = 0;
                    }
                    if ((EvParametri.charAt(6) == '1'))
                    { 
                        parametri += "Contatto Sensore ";
                        tipoPeriferica = 0;
                    }
                    break;
                case 7: //APERTURA ESCLUSI
                    if ((EvParametri.charAt(0) == '1'))
                    {
                        parametri += "Tamper periferica ";
                        tipoPeriferica = 1;
                    }
                    if ((EvParametri.charAt(4) == '1'))
                    {
                        parametri += "Mask Sensore ";
                        tipoPeriferica = 0;
                    }
                    if ((EvParametri.charAt(5) == '1'))
                    {
                        parametri += "Tamper Sensore ";
                        tipoPeriferica = 0;
                    }
                    if ((EvParametri.charAt(6) == '1'))
                    {
                        parametri += "Contatto Sensore ";
                    tipoPeriferica = 0;                    }
                    break;
                case 8: //ANOMALIA
                    tipoPeriferica = 1;
                    if ((EvParametri.charAt(1) == '1'))
                    {
                        parametri += "Fusibile 4 ";
                    }
                    if ((EvParametri.charAt(2) == '1'))
                    {
                        parametri += "Fusibile 3 ";
                    }
                    if ((EvParametri.charAt(3) == '1'))
                    {
                        parametri += "Fusibile 2 ";
                    }
                    if ((EvParametri.charAt(4) == '1'))
                    {
                        parametri += "Fusibile 1 ";
                    }
                    if ((EvParametri.charAt(5) == '1'))
                    {
                        parametri += "Rete ";
                    }
                    if ((EvParametri.charAt(6) == '1'))
                    {
                        parametri += "Batteria ";
                    }
                    break;
                case 9: //ANOMALIA ESCLUSI
                    tipoPeriferica = 1;
                    if ((EvParametri.charAt(1) == '1'))
                    {
                        parametri += "Fusibile 4 ";
                    }
                    if ((EvParametri.charAt(2) == '1'))
                    {
                        parametri += "Fusibile 3 ";
                    }
                    if ((EvParametri.charAt(3) == '1'))
                    {
                        parametri += "Fusibile 2 ";
                    }
                    if ((EvParametri.charAt(4) == '1'))
                    {
                        parametri += "Fusibile 1 ";
                    }
                    if ((EvParametri.charAt(5) == '1'))
                    {
                        parametri += "Rete ";
                    }
                    if ((EvParametri.charAt(6) == '1'))
                    {
                        parametri += "Batteria ";
                    }
                    break;
                case 10://ESCLUSIONE
                    if ((EvParametri.charAt(0) == '1'))
                    {
                        parametri += "Tamper periferica ";
                        tipoPeriferica = 1;
                    }

                    if ((EvParametri.charAt(3) == '1'))
                    {
                        parametri += "Autoesclusione Contatto Sensore ";
                        tipoPeriferica = 0;
                    }
                    if ((EvParametri.charAt(4) == '1'))
                    {
                        parametri += "Mask Sensore ";
                        tipoPeriferica = 0;
                    }
                    if ((EvParametri.charAt(5) == '1'))
                    {
                        parametri += "Tamper Sensore ";
                        tipoPeriferica = 0;
                    }
                    if ((EvParametri.charAt(6) == '1'))
                    {
                        parametri += "Contatto Sensore ";
                        tipoPeriferica = 0;
                    }
                    break;
                case 11://ESCLUSIONE SERVIZI
                    tipoPeriferica = 1;
                    if ((EvParametri.charAt(0) == '1'))
                    {
                        parametri += "Tamper periferica ";
                    }

                    if ((EvParametri.charAt(1) == '1'))
                    {
                        if(singoliByte[2].substring(0,4).equalsIgnoreCase("1110"))
                        {
                            parametri += "Fusibile 4  ";
                        }
                        else parametri += "Tamper software ";
                    }
                    if ((EvParametri.charAt(2) == '1'))
                    {
                        parametri += "Fusibile 3 ";
                    }
                    if ((EvParametri.charAt(3) == '1'))
                    {
                        parametri += "Fusibile 2 ";
                    }
                    if ((EvParametri.charAt(4) == '1'))
                    {
                        parametri += "Fusibile 1 ";
                    }
                    if ((EvParametri.charAt(5) == '1'))
                    {
                        parametri += "Rete ";
                    }
                    if ((EvParametri.charAt(6) == '1'))
                    {
                        parametri += "Batteria ";
                    }
                    break;
                case 12://INSERIMENTO
                    // Bit 0 reads the user type from byte 5: top bits 11 give Da Telecomando, and
                    // any other value gives Da Codice.
                    if ((EvParametri.charAt(0) == '1'))
                        if(singoliByte[5].substring(0,2).equalsIgnoreCase("11"))
                        {
                            parametri += "Da Telecomando ";
                            tipoPeriferica = 1;
                        }
                        else
                        {
                            parametri += "Da Codice ";
                            tipoPeriferica = 1;
                        }
                    if ((EvParametri.charAt(1) == '1'))
                    {
                        parametri += "Da Ronda ";
                        tipoPeriferica = 1;
                    }
                    if ((EvParametri.charAt(2) == '1'))
                    {
                        parametri += "Ins. Rapido ";
                        tipoPeriferica = 1;
                    }
                    if ((EvParametri.charAt(4) == '1'))
                    {
                        parametri += "Da Timer ";
                        tipoPeriferica = 0;
                    }
                    if ((EvParametri.charAt(6) == '1'))
                    {
                        parametri += "Da Ingresso ";
                        tipoPeriferica = 0;
                    }
                    break;
                case 13://TEMPO ENTRATA
                    break;
                case 14://TEMPO USCITA
                    break;
                case 15://Evento di SERVIZIO
                    tipoPeriferica = 1;
                    if ((EvParametri.charAt(0) == '1'))
                    {
                        parametri += "Cancellazione storico eventi ";
                    }
                    if ((EvParametri.charAt(1) == '1'))
                    {
                        parametri += "Riavvio Centrale ";
                    }
                    if ((EvParametri.charAt(2) == '1'))
                    {
                        parametri += "Test attivo ";
                    }
                    if ((EvParametri.charAt(3) == '1'))
                    {
                        parametri += "Centrale in blocco ";
                    }
                    if ((EvParametri.charAt(4) == '1'))
                    {
                        parametri += "Centrale in programmazione ";
                    }
                    if ((EvParametri.charAt(5) == '1'))
                    {
                        parametri += "Autorizzazione Codice Installatore ";
                    }
                    if ((EvParametri.charAt(6) == '1'))
                    {
                        parametri += "Centrale senza configurazione valida ";
                    }
                    break;
                case 16://TIMER
                    // A value of -1 leaves the peripheral column empty for timer events.
                    tipoPeriferica = -1;
                    if ((EvParametri.charAt(0) == '1'))
                    {
                        parametri += "Disinserimento fuori fascia ";
                    }
                    if ((EvParametri.charAt(1) == '1'))
                    {
                        parametri += "Inserimento fuori fascia ";
                    }
                    if ((EvParametri.charAt(2) == '1'))
                    {
                        parametri += "Aborto preavviso ";
                    }
                    if ((EvParametri.charAt(3) == '1'))
                    {
                        parametri += "Preavviso inserimento ";
                    }
                    break;
                case 17://RAPINA
                    if ((EvParametri.charAt(0) == '1'))
                    {
                        // Same byte 5 test as for INSERIMENTO: top bits 11 select the
                        // remote-control text.
                        if(singoliByte[5].substring(0,2).equalsIgnoreCase("11"))
                        {
                            parametri += "Da telecomando (immediata) ";
                            tipoPeriferica = 1;
                        }
                        else
                        {
                            parametri += "Da codice (immediata) ";
                            tipoPeriferica = 1;
                        }
                    }
                    if ((EvParametri.charAt(2) == '1'))
                    {
                        parametri += "Preallarme in corso(dopo DIS.) ";
                        tipoPeriferica = 1;
                    }
                    if ((EvParametri.charAt(4) == '1'))
                    {
                        parametri += "Preallarme in corso(da ING.) ";
                        tipoPeriferica = 0;
                    }
                    if ((EvParametri.charAt(5) == '1'))
                    {
                        parametri += "Rapina da fine preallarme(ING. o DIS.) ";
                        tipoPeriferica = 0;
                    }
                    if ((EvParametri.charAt(6) == '1'))
                    {
                        parametri += "Rapina da ingresso(immediata) ";
                        tipoPeriferica = 0;
                    }
                    break;
                case 18://VELTARO
                    tipoPeriferica = 3;
                    if ((EvParametri.charAt(0) == '1')) {
                        parametri += "Blocco Chiamate ";
                    }
                    if ((EvParametri.charAt(1) == '1')) {
                        parametri += "Reset Chiamate ";
                    }
                    if ((EvParametri.charAt(2) == '1')) {
                        parametri += "Ricarica Credito ";
                    }
                    if ((EvParametri.charAt(3) == '1')) {
                        parametri += "SMS uscente ";
                    }
                    if ((EvParametri.charAt(4) == '1')) {
                        parametri += "Chiamata uscente ";
                    }
                    if ((EvParametri.charAt(5) == '1')) {
                        parametri += "Ascolto Ambientale ";
                    }
                    if ((EvParametri.charAt(6) == '1')) {
                        parametri += "Chiamata entrante ";
                    }
                    break;
                case 19://LOGIN
                    tipoPeriferica = 1;
                    if ((EvParametri.charAt(3) == '1'))
                    {
                        parametri += "Codice da veltaro (TG) ";
                    }
                    if ((EvParametri.charAt(4) == '1'))
                    {
                        parametri += "Codice da PC ";
                    }
                    if ((EvParametri.charAt(5) == '1'))
                    {
                        parametri += "Codice spinotto ";
                    }
                    if ((EvParametri.charAt(6) == '1'))
                    {
                        parametri += "Codice tastiera ";
                    }
                    break;
                case 20://ERRORE LOGIN
                    tipoPeriferica = 1;
                    if ((EvParametri.charAt(2) == '1'))
                    {
                        parametri += "Operazione non consentita ";
                    }
                    if ((EvParametri.charAt(3) == '1'))
                    {
                        parametri += "Codice utente non autorizzato ";
                    }
                    if ((EvParametri.charAt(4) == '1'))
                    {
                        parametri += "Codice utente sospeso ";
                    }
                    if ((EvParametri.charAt(5) == '1'))
                    {
                        parametri += "Codice utente scaduto ";
                    }
                    if ((EvParametri.charAt(6) == '1'))
                    {
                        parametri += "Codice utente errato ";
                    }
                    break;
                case 21://SOCCORSO
                    if ((EvParametri.charAt(0) == '1'))
                        if(singoliByte[5].substring(0,2).equalsIgnoreCase("11"))
                        {
                            parametri += "Da telecomando ";
                            tipoPeriferica = 1;
                        }
                        else
                        {
                            parametri += "Da tastiera ";
                            tipoPeriferica = 1;
                        }
                    if ((EvParametri.charAt(6) == '1'))
                    {
                        parametri += "Da ingresso ";
                        tipoPeriferica = 0;
                    }
                    break;
                case 22://MEMORIA ALLARME
                    if ((EvParametri.charAt(0) == '1'))
                    {
                        parametri += "Tamper periferica ";
                        tipoPeriferica = 1;
                    }
                    if ((EvParametri.charAt(1) == '1'))
                    {
                        parametri += "Sabotaggio codice ";
                        tipoPeriferica = 1;
                    }
                    if ((EvParametri.charAt(2) == '1'))
                    {
                        parametri += "Mancata risposta RS485 ";
                        tipoPeriferica = 1;
                    }
                    if ((EvParametri.charAt(3) == '1'))
                    {
                        parametri += "Mancata risposta Zona radio ";
                        tipoPeriferica = 0;
                    }
                    if ((EvParametri.charAt(4) == '1'))
                    {
                        parametri += "Mask Sensore ";
                        tipoPeriferica = 0;
                    }
                    if ((EvParametri.charAt(5) == '1'))
                    {
                        parametri += "Tamper Sensore ";
                        tipoPeriferica = 0;
                    }
                    if ((EvParametri.charAt(6) == '1'))
                    {
                        parametri += "Contatto Sensore ";
                        tipoPeriferica = 0;
                    }
                    break;
                case 23://MEMORIA GUASTO
                    tipoPeriferica = 1;
                    if ((EvParametri.charAt(0) == '1'))
                    {
                        parametri += "Batteria zona radio ";
                    }
                    if ((EvParametri.charAt(1) == '1'))
                    {
                        parametri += "Fusibile 4 ";
                    }
                    if ((EvParametri.charAt(2) == '1'))
                    {
                        parametri += "Fusibile 3 ";
                    }
                    if ((EvParametri.charAt(3) == '1'))
                    {
                        parametri += "Fusibile 2 ";
                    }
                    if ((EvParametri.charAt(4) == '1'))
                    {
                        parametri += "Fusibile 1 ";
                    }
                    if ((EvParametri.charAt(5) == '1'))
                    {
                        parametri += "Rete ";
                    }
                    if ((EvParametri.charAt(6) == '1'))
                    {
                        parametri += "Batteria ";
                    }
                    break;
                case 24://COMANDO USCITA
                    tipoPeriferica = 2;
                    if ((EvParametri.charAt(3) == '1'))  parametri += "Disattivazione ";
                    if ((EvParametri.charAt(4) == '1'))  parametri += "Attivazione ";
                    if ((EvParametri.charAt(5) == '1'))  parametri += "Comando forzato ";
                    if ((EvParametri.charAt(6) == '1'))  parametri += "Comando manuale ";
                    break;
                case 25://GUASTO
                    tipoPeriferica = 1;
                    if ((EvParametri.charAt(3) == '1')) {
                        parametri += "Guasto mancanza internet ";
                    }
                    if ((EvParametri.charAt(6) == '1')) {
                        parametri += "Guasto mancanza segnale WIFI ";
                    }
                    break;
                // Only bit 6, Riavvio per WDT, points at a peripheral; otherwise the peripheral
                // column stays empty. The other bits of this type are handled after the peripheral
                // lookup.
                case 26://CLOUD / EVENTO TECNICO
                    if ((EvParametri.charAt(6) == '1')) {
                        parametri += "Riavvio per WDT ";
                        tipoPeriferica = 1;
                    }
                    else
                        tipoPeriferica = -1;
                    break;
                
                case 27://MEMORIA GUASTO VELTARO
                    tipoPeriferica = 3;
                    if ((EvParametri.charAt(0) == '1')) {
                        parametri += "SIM scaduta ";
                    }
                    if ((EvParametri.charAt(1) == '1')) {
                        parametri += "Credito basso ";
                    }
                    if ((EvParametri.charAt(2) == '1')) {
                        parametri += "Guasto SIM ";
                    }
                    if ((EvParametri.charAt(3) == '1')) {
                        parametri += "Guasto HW ";
                    }
                    if ((EvParametri.charAt(4) == '1')) {
                        parametri += "Jamming ";
                    }
                    if ((EvParametri.charAt(6) == '1')) {
                        parametri += "No linea/No campo ";
                    }
                    break;
                case 28://ANOMALIA VELTARO
                    tipoPeriferica = 3;
                    if ((EvParametri.charAt(6) == '1')) {
                        parametri += "No linea/No campo ";
                    }
                    break;
                case 29: //codice 11101
                    if ((EvParametri.charAt(3) == '1'))     parametri += "REAL-TIME ";
                    if ((EvParametri.charAt(4) == '1'))     parametri += "RECHECK USCITE ";
                    if ((EvParametri.charAt(5) == '1'))     parametri += "FINE USCITA COUNT";
                    if ((EvParametri.charAt(6) == '1'))     parametri += "SIRENA NOTTE";
                    break;
                case 30: //POPUP SU TASTIERA
                    break;
                // Type 31, 11111, ends here and shows the seven parameter bits as they are, for
                // example 0100010.
                default:
                    parametri = EvParametri;
            }




            //Lettura dell'utente
            tipoUtente = singoliByte[5].substring(0,2);
            // The lower six bits of byte 5 are the user number; the top two bits are the user type
            // tested below.
            numeroUtente = singoliByte[5].substring(2,8);
            nomeUtente = "";
            // Three whole-byte values are checked before the type bits. 11111101 clears the user,
            // 11111110 shows CENTRALE and 11111111 shows Tutti gli utenti, and each of them clears
            // the origin text.
            if(singoliByte[5].equalsIgnoreCase("11111101"))
            {
             tipoUtente="";
             nomeUtente = "";
             EvDoveUte = "";
            }
             else
            if(singoliByte[5].equalsIgnoreCase("11111110"))
            {
             tipoUtente="CENTRALE";
             nomeUtente = "";
             EvDoveUte="";
            }
            else
            if(singoliByte[5].equalsIgnoreCase("11111111"))
            {
             tipoUtente="Tutti gli utenti";
             nomeUtente=""; 
             EvDoveUte="";
            }
            else
            if(tipoUtente.equalsIgnoreCase("00"))
            {
              tipoUtente = "Ut.Chiave:\n";
              try{
                // get(int) boxes the number to an Integer key. A missing key returns null,
                // toString throws, and the catch shows the one-based position instead. Byte 5 =
                // 00000011 is key user 3, shown as Posizione 4 when it has no name.
                nomeUtente = nomiUtentiChiave.get(Integer.parseInt(numeroUtente,2)).toString();
              }catch(Exception e)
              {
                 nomeUtente = "Posizione " + (Integer.parseInt(numeroUtente,2)+1);
              }
            }
            else
            if(tipoUtente.equalsIgnoreCase("01"))
            {
              tipoUtente = "Ut.Tastiera:\n";
              try{
                nomeUtente = nomiUtentiTastiera.get(Integer.parseInt(numeroUtente,2)).toString();
              }catch(Exception e)
              {
                 nomeUtente = "Posizione " + (Integer.parseInt(numeroUtente,2)+1);
              }
              System.out.println("Nome Utente: " + nomeUtente);
            }
            else
            if(tipoUtente.equalsIgnoreCase("10"))
            {
              tipoUtente = "Timer:\n";
              // Timer users take seven bits starting at index 1. Since that bit is the second bit
              // of the 10 type, the value equals the lower six bits: 10000101 gives timer 5, shown
              // as 5 when it has no name.
              numeroUtente = singoliByte[5].substring(1,8);
              try{
                nomeUtente = nomiTimer.get(Integer.parseInt(numeroUtente,2)).toString();
              }catch(Exception e)
              {
                   nomeUtente = "" + Integer.parseInt(numeroUtente,2);
              }
            }
            else
            {
            tipoUtente = "Telecomando:\n";
            numeroUtente = singoliByte[5].substring(2,8);
            String classe = singoliByte[2].substring(0,4);
            int decimaleClasse = Integer.parseInt(classe,2);
            String id = singoliByte[2].substring(4,8);
            int decimaleID = Integer.parseInt(id,2);

                // Remote controls are looked up with the number plus one, unlike the other maps.
                // Lower bits 000010 give key 3 and the fallback n° 3.
                int i = Integer.parseInt(numeroUtente,2)+1;
                try{
                   nomeUtente = nomiTelecomandi.get(i).toString();
                }catch(Exception e)
                {
                    nomeUtente = "n° " + i;
                }
            EvDoveUte = "";
            }

            tipoPerifericaStringa = "";

            //correzione del tipo di periferica in base a evento e utente
            if(tipoEventoDecimale==1 && EvReset.equalsIgnoreCase("RESET "))
            {
                // An ALLARME reset with 11111110 in byte 5 shows no peripheral; any other user
                // makes byte 2 a peripheral.
                if(singoliByte[5].equalsIgnoreCase("11111110")) tipoPeriferica = -1;
                else tipoPeriferica = 1;
            }
            if(EvTipo.equalsIgnoreCase("SOCCORSO") && EvReset.equalsIgnoreCase("RESET "))
            {
                if(singoliByte[5].equalsIgnoreCase("11111110")) tipoPeriferica = 0;
                else tipoPeriferica = 1;
            }
            if(EvTipo.equalsIgnoreCase("RAPINA") && EvReset.equalsIgnoreCase("RESET ")) tipoPeriferica = 1;
            if(EvTipo.equalsIgnoreCase("MEMORIA ALLARME") && EvOnOff.equalsIgnoreCase("Cancellazione ")) tipoPeriferica = 1;
            // Either GUASTO type with parameter bit 0 set, and MEMORIA GUASTO on the next line,
            // read byte 2 as an input number instead.
            if(EvTipo.equalsIgnoreCase("GUASTO") & (EvParametri.charAt(0)=='1')) tipoPeriferica = 0;
            if(EvTipo.equalsIgnoreCase("MEMORIA GUASTO") & (EvParametri.charAt(0)=='1')) tipoPeriferica = 0;
            // Type 26 with bit 4, Blocco CLOUD, always reads byte 2 as a peripheral.
            if((tipoEventoDecimale==26)&(EvParametri.charAt(4)=='1')) tipoPeriferica = 1;

            //la fine di inserimento/apertura viene mostrata come disinserimento/chiusura
            if((tipoEventoDecimale==12)&(EvOnOff.equalsIgnoreCase("Fine ")))
            {EvOnOff = "";
            // The end of an INSERIMENTO, APERTURA or APERTURA ESCLUSI is shown as DISINSERIMENTO,
            // CHIUSURA or CHIUSURA ESCLUSI without the Fine prefix; byte 0 = 00001101 ends up as
            // CHIUSURA.
            EvTipo = "DISINSERIMENTO";
            }
            else if((tipoEventoDecimale==6)&(EvOnOff.equalsIgnoreCase("Fine ")))
            {EvOnOff = "";
            EvTipo = "CHIUSURA";
            }
            else if((tipoEventoDecimale==7)&(EvOnOff.equalsIgnoreCase("Fine ")))
            {EvOnOff = "";
            EvTipo = "CHIUSURA ESCLUSI";
            }


            //DETERMINAIMO LA TIPOLOGIA DI PERIFERICA (INGRESSI,USCITA O ALTRO)
            boolean radio = false;
            if (tipoPeriferica == 0) {
                tipoPerifericaStringa = "Ingresso:\n";
                // An input uses all eight bits of byte 2 as its number, 0 to 255. The fallback
                // replaces the whole text, giving Ingresso con ID n.
                progressivo = Integer.parseInt(singoliByte[2],2);
                System.out.println("Progressivo ingresso: " + progressivo);
                try{
                     tipoPerifericaStringa += nomiIngressi.get(progressivo).toString() + " ";
                }catch(Exception e)
                {
                    tipoPerifericaStringa = "Ingresso con ID " + progressivo;
                }
            }
            else if(tipoPeriferica==1)
            {
                // For peripherals, byte 2 splits into a four-bit class and a four-bit id. Channel
                // 2 devices are stored in the same maps 15 positions after channel 1, so class
                // 0100 with id 0011 looks up key 18 in nomiEspansioniUscite.
                String classe = singoliByte[2].substring(0,4);
                String id = singoliByte[2].substring(4,8);
                if(classe.equalsIgnoreCase("0000"))
                {
                    if ((tipoEventoDecimale == 19)||(tipoEventoDecimale == 15)) {
                        tipoPerifericaStringa = "PC";
                        EvDoveUte = "";
                    }
                    else  tipoPerifericaStringa = "RISERVATO ";
                }
                else if(classe.equalsIgnoreCase("0001"))
                {
                     //ESPANSIONE INGRESSI O CONCENTRATORE RADIO CANALE1
                    progressivo = Integer.parseInt(id,2);
                    radio = false;
                    // Ids 12 to 15 count as radio concentrators only when versionePre30 is false.
                    // Id 1101, which is 13, then shows Conc.Radio canale1; with versionePre30 true
                    // the same id shows Esp.Ingressi canale1.
                    if((progressivo>11) && (!versionePre30)) radio = true;
                    if (!radio) 
                    {
                        try{
                             tipoPerifericaStringa = "Esp.Ingressi canale1:\n" + nomiEspansioniIngressi.get(progressivo).toString() + " ";
                        }catch(Exception e)
                        {
                            tipoPerifericaStringa = "Esp.Ingressi canale1 con ID " + progressivo;
                        }
                    }
                    else
                    {
                        try{
                             tipoPerifericaStringa = "Conc.Radio canale1:\n" + nomiEspansioniIngressi.get(progressivo).toString() + " ";
                        }catch(Exception e)
                        {
                            tipoPerifericaStringa = "Conc.Radio canale1 con ID " + progressivo;
                        }
                    }
                }
                else if(classe.equalsIgnoreCase("0010"))
                {
                     //ESPANSIONE INGRESSI O CONCENTRATORE RADIO CANALE2
                    progressivo = Integer.parseInt(id,2);
                    radio = false;
                    if((progressivo>11) && (!versionePre30)) radio = true;
                    if (radio)
                    {
                        progressivo += 15;
                        try{
                             tipoPerifericaStringa = "Conc.Radio canale2:\n" + nomiEspansioniIngressi.get(progressivo).toString() + " ";
                        }catch(Exception e)
                        {
                            tipoPerifericaStringa = "Conc.Radio canale2 con ID " + progressivo;
                        }
                    }
                    else
                    {
                    progressivo = Integer.parseInt(id,2);
                    progressivo += 15;
                    try{
                        tipoPerifericaStringa = "Esp.Ingressi canale2:\n" + nomiEspansioniIngressi.get(progressivo).toString() + " ";
                    }catch(Exception e)
                    {
                        // The fallback subtracts the offset of 15 again, so the id shows as it was
                        // read from the byte.
                        tipoPerifericaStringa = "Esp.Ingressi canale2 con ID " + (progressivo-15);
                    }
                    }
                }
                else if(classe.equalsIgnoreCase("0011"))
                {
                     //ESPANSIONE USCITE CANALE1
                    progressivo = Integer.parseInt(id,2);
                    try{
                         tipoPerifericaStringa = "Esp.Uscite canale1:\n" + nomiEspansioniUscite.get(progressivo).toString() + " ";
                    }catch(Exception e)
                    {
                        tipoPerifericaStringa = "Esp.Uscite canale1 con ID " + progressivo;
                    }
                }
                else if(classe.equalsIgnoreCase("0100"))
                {
                     //ESPANSIONE USCITE CANALE2
                    progressivo = Integer.parseInt(id,2);
                    progressivo += 15;
                    try{
                         tipoPerifericaStringa = "Esp.Uscite canale2:\n" + nomiEspansioniUscite.get(progressivo).toString() + " ";
                    }catch(Exception e)
                    {
                        tipoPerifericaStringa = "Esp.Uscite canale2 con ID " + (progressivo-15);
                    }

                }
                else if(classe.equalsIgnoreCase("0101"))
                {
                     //TASTIERA CAN1
                    progressivo = Integer.parseInt(id,2);
                    try{
                         tipoPerifericaStringa = "Tastiera Canale1:\n" + nomiTastiere.get(progressivo).toString() + " ";
                    }catch(Exception e)
                    {
                        tipoPerifericaStringa = "Tastiera Canale1 con ID " + progressivo;
                    }

                }
                else if(classe.equalsIgnoreCase("0110"))
                {
                     //TASTIERA CAN2
                    progressivo = Integer.parseInt(id,2);
                    progressivo += 15;
                    try{
                         tipoPerifericaStringa = "Tastiera Canale2:\n" + nomiTastiere.get(progressivo).toString() + " ";
                    }catch(Exception e)
                    {
                        System.out.println("ID tastiera " + progressivo);
                        tipoPerifericaStringa = "Tastiera Canale2 con ID " + (progressivo-15);
                    }
                }
                else if(classe.equalsIgnoreCase("0111"))
                {
                     //INSERITORE CAN1
                    progressivo = Integer.parseInt(id,2);
                    try{
                      tipoPerifericaStringa = "Inseritore canale1:\n" + nomiLettoriChiave.get(progressivo).toString() + " ";
                    }catch(Exception e)
                    {
                        tipoPerifericaStringa = "Inseritore Canale1 con ID " + progressivo;
                    }
                }
                else if(classe.equalsIgnoreCase("1000"))
                {
                     //INSERITORE CAN2
                    progressivo = Integer.parseInt(id,2);
                    progressivo += 15;
                    try{
                        tipoPerifericaStringa = "Inseritore canale2:\n" + nomiLettoriChiave.get(progressivo).toString() + " ";
                    }catch(Exception e)
                    {
                        tipoPerifericaStringa = "Inseritore canale2 con ID " + (progressivo-15);
                    }
                }
                else if(classe.equalsIgnoreCase("1001"))
                {
                     tipoPerifericaStringa = "Veltaro ";
                }
                else if(classe.equalsIgnoreCase("1010"))
                {
                    if ((tipoEventoDecimale == 19) || (tipoEventoDecimale == 15)) {
                        tipoPerifericaStringa = "PC";
                        EvDoveUte = "";
                    }
                    else  tipoPerifericaStringa = "RISERVATO ";
                }
                else if(classe.equalsIgnoreCase("1011"))
                {
                    tipoPerifericaStringa = "Kappa WIFI ";
                }
                else if(classe.equalsIgnoreCase("1100"))
                {
                     tipoPerifericaStringa = "PC ";
                     EvDoveUte = "";
                }
                else if(classe.equalsIgnoreCase("1101"))
                {
                    if ((tipoEventoDecimale == 19) || (tipoEventoDecimale == 15)) {
                        tipoPerifericaStringa = "PC";
                        EvDoveUte = "";
                    }
                    else   tipoPerifericaStringa = "RISERVATO ";
                }
                else if(classe.equalsIgnoreCase("1110"))
                {
                     tipoPerifericaStringa = "Centrale ";
                }
                else if(classe.equalsIgnoreCase("1111"))
                {
                     tipoPerifericaStringa = "Tutte le periferiche ";
                }
            }
            else if(tipoPeriferica==2)
            {
                tipoPerifericaStringa = "Uscita:\n";
                progressivo = Integer.parseInt(singoliByte[2],2);
                try
                {
                    // get returns null for a missing key, and concatenation turns that into the
                    // text null without any exception; the contains check below catches that case.
                    tipoPerifericaStringa += nomiUscite.get(progressivo) + " ";
                }
                catch(Exception e)
                {
                    tipoPerifericaStringa = "Uscita con ID" + progressivo;
                }
                if(tipoPerifericaStringa.contains("null")) tipoPerifericaStringa = "Uscita con ID" + progressivo;
            }
            else if(tipoPeriferica==3 && EvTipo.equalsIgnoreCase("VELTARO"))
            {
                    // Call events of type 18 take the user from byte 5 and clear the peripheral.
                    // Bits 0, 1 or 5 use the keypad names; bit 4 uses the phone book with the
                    // whole byte; bit 6 uses the phone book, or Numero sconosciuto for 11111101;
                    // any other case clears the user.
                    if (EvParametri.charAt(0) == '1' || EvParametri.charAt(1) == '1' || EvParametri.charAt(5) == '1') {
                        tipoPerifericaStringa = "";
                        tipoUtente = "Utente:\n";
                        numeroUtente = singoliByte[5]; //numeroUtente di un utente della tastiera o indicazioni particolari
                        if (numeroUtente.equalsIgnoreCase("11111110")) //CENTRALE
                        {
                            tipoUtente = "Centrale";
                        } else {
                            if (numeroUtente.substring(0, 2).equalsIgnoreCase("01")) //TASTIERA
                            {
                                tipoUtente = "Utente:\n";
                                try {
                                    nomeUtente = nomiUtentiTastiera.get(Integer.parseInt(numeroUtente.substring(2, 8), 2)).toString();
                                } catch (Exception e) {
                                    nomeUtente = "Posizione " + (Integer.parseInt(numeroUtente.substring(2, 8), 2) + 1);
                                }
                            }
                        }

                    } else if (EvParametri.charAt(4) == '1') {
                        if (singoliByte[5].equalsIgnoreCase("11111101"))
                        {
                            tipoPerifericaStringa = "";
                            tipoUtente = "";
                            nomeUtente = "non disponibile";
                            EvDoveUte = "";
                        } else {
                            tipoPerifericaStringa = "";
                            tipoUtente = "Ut.in rubrica:\n";
                            numeroUtente = singoliByte[5]; //numeroUtente di un utente della tastiera o indicazioni particolari
                            try {
                                // Here the whole of byte 5, all eight bits, is the phone book key:
                                // 00001010 looks up key 10, and a missing name shows non
                                // disponibile.
                                nomeUtente = nomiUtentiTelefonici.get(Integer.parseInt(numeroUtente, 2)).toString();
                            } catch (Exception e) {
                                nomeUtente = "non disponibile";
                            }
                        }
                    } else if (EvParametri.charAt(6) == '1') {
                        if (singoliByte[5].equalsIgnoreCase("11111101"))  //Numero sconosciuto
                        {
                            tipoPerifericaStringa = "";
                            tipoUtente = "";
                            nomeUtente = "Numero sconosciuto";
                            EvDoveUte = "";
                        } else {
                            tipoPerifericaStringa = "";
                            tipoUtente = "Ut.in rubrica:\n";
                            numeroUtente = singoliByte[5]; //numeroUtente di un utente della tastiera o indicazioni particolari
                            try {
                                nomeUtente = nomiUtentiTelefonici.get(Integer.parseInt(numeroUtente, 2)).toString();
                            } catch (Exception e) {
                                nomeUtente = "non disponibile";
                            }
                        }
                    } else
                    {
                        tipoUtente = "";
                        nomeUtente = "";
                        EvDoveUte = "";
                    }
            }



            // Type 26 adds a reason to the details for bit 3, and for bit 5 when the event is an
            // end, and both cases clear user and origin. The reason comes from byte 2, checked
            // from bit 7 down to bit 2, and only the first set bit counts. Byte 2 = 00000110 gives
            // Timeout, because bit 7 is clear and bit 6 is set.
            if(tipoEventoDecimale==26)
            {
                if ((EvParametri.charAt(3) == '1')) {
                    System.out.println("*********** EVENTO CLOUD: errore cloud **********************");
                    System.out.println("EV_dati_1: " + singoliByte[2]);
                    if ((singoliByte[2].charAt(7) == '1')) {
                        parametri += "Mancanza collegamento";
                    } else if ((singoliByte[2].charAt(6) == '1')) {
                        parametri += "Timeout";
                    } else if ((singoliByte[2].charAt(5) == '1')) {
                        parametri += "Errore NK";
                    } else if ((singoliByte[2].charAt(4) == '1')) {
                        parametri += "Errore NA";
                    } else if ((singoliByte[2].charAt(3) == '1')) {
                        parametri += "Errore N2";
                    } else if ((singoliByte[2].charAt(2) == '1')) {
                        parametri += "Passaggio connessione USB";
                    }
                    tipoUtente = "";
                    nomeUtente = "";
                    EvDoveUte = "";
                }
                if ((EvParametri.charAt(4) == '1')) {
                    parametri += "Blocco Cloud ";
                }
                if ((EvParametri.charAt(5) == '1')) {
                    if (EvOnOff.equalsIgnoreCase("Fine ")) {
                        System.out.println("*********** EVENTO CLOUD: fine connessione           **********************");
                        System.out.println("EV_dati_1: " + singoliByte[2]);
                        if ((singoliByte[2].charAt(7) == '1')) {
                            parametri += "Mancanza collegamento";
                        } else if ((singoliByte[2].charAt(6) == '1')) {
                            parametri += "Timeout";
                        } else if ((singoliByte[2].charAt(5) == '1')) {
                            parametri += "Errore NK";
                        } else if ((singoliByte[2].charAt(4) == '1')) {
                            parametri += "Errore NA";
                        } else if ((singoliByte[2].charAt(3) == '1')) {
                            parametri += "Errore N2";
                        } else if ((singoliByte[2].charAt(2) == '1')) {
                            parametri += "Passaggio connessione USB";
                        }
                    }
                    tipoUtente = "";
                    nomeUtente = "";
                    EvDoveUte = "";
                }
            }



        // Types 13 and 14 list areas by number and all other types by name; type 26 with parameter
        // bit 6 shows no areas.
        if((tipoEventoDecimale!=13)&&(tipoEventoDecimale!=14))
        {
            if((tipoEventoDecimale==26)&(EvParametri.charAt(6)=='1'))
            {
                areeMask = "";
            }
            else
            {
             areeMask = "";
             // Area bits come from byte 4 followed by byte 3, each passed through invertiStringa.
             // Position i set to 1 adds the name stored under key i, with no separator, and areas
             // without a name are skipped silently.
             String associazioneAree = utility.invertiStringa(singoliByte[4]) + utility.invertiStringa(singoliByte[3]);
             for(int i=0; i<associazioneAree.length(); i++)
             {
                 if(associazioneAree.charAt(i)=='1')
                 {
                     try
                     {
                         String nome = nomiAree.get(i).toString();
                         areeMask += nome;
                     }
                     catch(Exception e)
                     {
                     }
                }
            }
            areeMask = areeMask.toUpperCase();
            System.out.println("Aree mask: " + areeMask);
            }


        } else
        {
            String associazioneAree = utility.invertiStringa(singoliByte[4]) + utility.invertiStringa(singoliByte[3]);
            // Here positions are listed one-based with dashes, so positions 0 and 2 set give 1-3.
            for(int i=0; i<associazioneAree.length(); i++)
            {
                 if(associazioneAree.charAt(i)=='1')
                 {
                     if(areeMask.length()>0) areeMask += "-" + Integer.toString(i+1);
                     else areeMask += Integer.toString(i+1);
                 }
             }
             areeMask = areeMask.toUpperCase();
        }
            
            //Gestione e decodifica info chiamata
            esitoChiamata = "";
            // Call-related types 5, 18, 27 and 28 append the line from the top two bits of byte 2:
            // 00 gives PSTN, 01 gives GSM, 10 gives the third channel name and 11 adds nothing.
            // The peripheral column is cleared.
            if((tipoEventoDecimale==5)||(tipoEventoDecimale==18)||(tipoEventoDecimale==27)||(tipoEventoDecimale==28))
            {
                String temp = " ";
                if(singoliByte[2].substring(0,2).equalsIgnoreCase("00")) temp = "PSTN ";
                else if(singoliByte[2].substring(0,2).equalsIgnoreCase("01")) temp += "GSM ";
                else if(singoliByte[2].substring(0,2).equalsIgnoreCase("10")) temp += "Veltaro ";
                parametri += temp;
                tipoPerifericaStringa = "";
                if(parametri.toUpperCase().contains("CHIAMATA USCENTE VELTARO"))
                {
                    parametri = "Avvio chiamate";
                    tipoUtente = "";
                    nomeUtente = "";
                }
                else if(parametri.toUpperCase().contains("CHIAMATA ENTRANTE VELTARO"))
                {
                    parametri = "Fine chiamate";
                    tipoUtente = "";
                    nomeUtente = "";
                }
            }
            if(tipoEventoDecimale==18)
            {
                // The lower six bits of byte 2 are a single-bit outcome code: 000001 gives OK,
                // 000010 numero occupato, 000100 numero non raggiungibile and 001000 nessuna
                // risposta. Any other value, including two set bits, leaves the outcome empty.
                String esito = singoliByte[2].substring(2);
                if(esito.equalsIgnoreCase("000001")) esitoChiamata = "Esito chiamata:\n" + "OK";
                else if(esito.equalsIgnoreCase("000010")) esitoChiamata = "Esito chiamata:\n" + "numero occupato";
                else if(esito.equalsIgnoreCase("000100")) esitoChiamata = "Esito chiamata:\n" + "numero non raggiungibile";
                else if(esito.equalsIgnoreCase("001000")) esitoChiamata = "Esito chiamata:\n" + "nessuna risposta";
            }

            utente = "";

            // For the twelve listed types, the user column is always type plus name. For every
            // other type it is shown only for an ALLARME reset, a MEMORIA ALLARME cancellation and
            // type 26 with bit 4; otherwise both user and origin are cleared.
            if((tipoEventoDecimale!=10)&&(tipoEventoDecimale!=11)&&(tipoEventoDecimale!=12)&&
              (tipoEventoDecimale!=15)&&
              (tipoEventoDecimale!=16)&&(tipoEventoDecimale!=17)&&(tipoEventoDecimale!=19)&&
              (tipoEventoDecimale!=20)&&(tipoEventoDecimale!=21)&&
              (tipoEventoDecimale!=23)&&(tipoEventoDecimale!=24)&&(tipoEventoDecimale!=18))
                if((tipoEventoDecimale==1)&&(EvReset.equalsIgnoreCase("RESET ")))
                {
                    // Byte 2 and byte 5 both equal to 11111110 mark a reset from a hardware block.
                    if(singoliByte[2].equalsIgnoreCase("11111110") & singoliByte[5].equalsIgnoreCase("11111110"))
                    {
                        utente = "reset da blocco HW";
                        EvDoveUte = "";
                    }
                    else utente = tipoUtente + nomeUtente;
                }
                else if((tipoEventoDecimale==22)&&(EvOnOff.equalsIgnoreCase("Cancellazione ")))
                {
                    utente = tipoUtente + nomeUtente;
                }
                else if((tipoEventoDecimale==26)&(EvParametri.charAt(4)=='1'))
                {
                    utente = tipoUtente + nomeUtente;
                }
                else
                {
                    EvDoveUte = "";
                    utente = "";
                }
            else
                utente = tipoUtente + nomeUtente;


            if((tipoEventoDecimale==26)&(EvParametri.charAt(6)=='1'))
            {
                // Shows bytes 2, 3 and 4 as two-digit hex in place of a peripheral name; 00010010,
                // 00000000 and 11111111 give 12 00 ff.
                tipoPerifericaStringa = utility.padSinistra(Integer.toHexString(Integer.parseInt(singoliByte[2],2)),2,'0') + " " + utility.padSinistra(Integer.toHexString(Integer.parseInt(singoliByte[3],2)),2,'0') + " " + utility.padSinistra(Integer.toHexString(Integer.parseInt(singoliByte[4],2)),2,'0');
            }


            //DETERMINAZIONE DI DATA E ORA
            timestamp = singoliByte[6] + singoliByte[7] + singoliByte[8] + singoliByte[9];

            System.out.println("TIMESTAMP: " + timestamp);

            // The 32 bits of bytes 6 to 9 hold the day (5 bits), month (4), years after 2000 (6),
            // hour (5), minute (6) and second (6). Bytes 79 B0 A7 AD give 01111 0011 011000 01010
            // 011110 101101, which is 15/03/2024 10:30:45.
            dataGG = timestamp.substring(0,5);
            dataMESE = timestamp.substring(5,9);
            dataAA = timestamp.substring(9,15);
            dataHH = timestamp.substring(15,20);
            dataMM = timestamp.substring(20,26);
            dataSS = timestamp.substring(26,32);
            dataGG = utility.padSinistra(Integer.toString(Integer.parseInt(dataGG,2)), 2, '0');
            dataMESE = utility.padSinistra(Integer.toString(Integer.parseInt(dataMESE,2)), 2, '0');
            dataAA = utility.padSinistra(Integer.toString(Integer.parseInt(dataAA,2)+2000), 4, '0');
            dataHH = utility.padSinistra(Integer.toString(Integer.parseInt(dataHH,2)), 2, '0');
            dataMM = utility.padSinistra(Integer.toString(Integer.parseInt(dataMM,2)), 2, '0');
            dataSS = utility.padSinistra(Integer.toString(Integer.parseInt(dataSS,2)), 2, '0');
            
          // For RAPINA the peripheral column is cleared when bit 5 is set, or when the event is an
          // end with bit 2 or bit 4 set.
          if(EvTipo.equalsIgnoreCase("RAPINA"))
                {
                boolean cancella = false;
                if((EvParametri.charAt(5)=='1')) cancella = true;
                if(EvOnOff.equalsIgnoreCase("Fine "))
                {
                    if((EvParametri.charAt(2)=='1')) cancella = true;
                    if((EvParametri.charAt(4)=='1')) cancella = true;
                }
                if(cancella) tipoPerifericaStringa = "";
            }

            // A token that failed to parse keeps the event number but replaces the other columns.
            // A line with the wrong byte count also loses the number.
            if(!crash)
                result = new String[]{progressivoEvento,
                                  dataGG + "/" + dataMESE + "/" + dataAA + " " + dataHH + ":" + dataMM + ":" + dataSS,
                                  EvOnOff + EvReset + EvTipo,
                                  parametri,
                                  tipoPerifericaStringa + esitoChiamata,
                                  utente + " " + EvDoveUte + " ",
                                  areeMask};
            else
                 result = new String[]{progressivoEvento,
                                  "ERRORE LETTURA",
                                  "",
                                  "",
                                  "",
                                  "",
                                  ""};
            
            // Calendar months count from 0, so month 03 is set as 2, which is March. A day or
            // month of 0 from damaged bytes is accepted by the lenient Calendar and rolls back
            // into the previous month or year.
            dataEvento.set(Integer.parseInt(dataAA),Integer.parseInt(dataMESE)-1,Integer.parseInt(dataGG));
            
        }else result = new String[]{"ERRORE LETTURA",
                                  "ERRORE LETTURA",
                                  "ERRORE LETTURA",
                                  "ERRORE LETTURA",
                                  "ERRORE LETTURA",
                                  "ERRORE LETTURA",
                                  "ERRORE LETTURA"};

        boolean aggiunta = false;
        
        // Both branches apply the same test. The row is added when dataLimite is before or equal
        // to dataEvento, at the end or at the top according to aggiungiInCoda; otherwise nothing
        // changes and false is returned. Error rows from lines of the wrong length carry the
        // current moment, so they pass any limit that is not later than now.
        if(tipoEventoDecimale!=0&&tipoEventoDecimale!=16&&tipoEventoDecimale!=18)
        if((dataLimite.before(dataEvento)) || dataLimite.equals(dataEvento))
            {
                aggiunta = true;
                if(aggiungiInCoda) aggiungiRiga(result);
                else aggiungiRigaInTesta(result);
            }
            else aggiunta = false;
                
        else 
        if((dataLimite.before(dataEvento)) || dataLimite.equals(dataEvento))
        {
            aggiunta = true;
            if(aggiungiInCoda) aggiungiRiga(result);
            else aggiungiRigaInTesta(result);
        }
        System.out.println("RIGA AGGIUNTA: " + aggiunta);
        System.out.println("DATA LIMITE: " + dataLimite.getTime().toString());
        System.out.println("DATA EVENTO: " + dataEvento.getTime().toString());
                
        return aggiunta;
    }

    /**
     * Returns the live array, not a copy; changes a caller makes to it change this panel's rows.
     */
    public String[][] getRighe()
    {
        return data;
    }

    public String[] getColonne()
    {
        return colonne;
    }
    /**
     * Replaces both row references with the given array, without copying and without refreshing;
     * call aggiornaTabella to show it.
     */
    public void setRighe(String[][] nuoveRighe)
    {
        data = nuoveRighe;
        righe = nuoveRighe;
    }
    /**
     * Changes the headings only for the next aggiornaTabella, which needs at least seven;
     * resetStorico restores the default set.
     */
    public void setColonne(String[] nuoveColonne)
    {
        colonne = nuoveColonne;
    }
    /**
     * Writes the label as Totale eventi letti, then the given count, a slash and NumeroEventi.
     */
    public void aggiornaNumeroEventi(String nuovoNumero)
    {
        totaleLabel.setText("Totale eventi letti " + nuovoNumero + "/" + NumeroEventi);
    }
    /**
     * Expects at least fifteen maps, in the same fixed order that getHashMap returns. The maps are
     * shared, not copied, so later changes by the caller affect decoding. Fewer entries throw
     * ArrayIndexOutOfBoundsException.
     */
    public void setHashMap(java.util.LinkedHashMap[] mappe)
    {
        nomiAree  = mappe[0];
        nomiEspansioniIngressi = mappe[1];
        nomiIngressi = mappe[2];
        nomiTastiere = mappe[3];
        nomiUtentiTastiera = mappe[4];
        nomiLettoriChiave = mappe[5];
        nomiUtentiChiave = mappe[6];
        nomiEspansioniUscite = mappe[7];
        nomiUscite = mappe[8];
        nomiTimer = mappe[9];
        nomiUtentiTelefonici = mappe[10];
        nomiFestività = mappe[11];
        nomiPreFestività = mappe[12];
        nomiPerifericheDiSistema = mappe[13];
        nomiTelecomandi = mappe[14];
    }
    /**
     * Returns the fifteen current maps in the order setHashMap expects, so the result can be
     * passed back to it unchanged.
     */
    public java.util.LinkedHashMap[] getHashMap()
    {
        java.util.LinkedHashMap[] mappe = new java.util.LinkedHashMap[15];
        mappe[0] = nomiAree;
        mappe[1] = nomiEspansioniIngressi;
        mappe[2] = nomiIngressi;
        mappe[3] = nomiTastiere;
        mappe[4] = nomiUtentiTastiera;
        mappe[5] = nomiLettoriChiave;
        mappe[6] = nomiUtentiChiave;
        mappe[7] = nomiEspansioniUscite;
        mappe[8] = nomiUscite;
        mappe[9] = nomiTimer;
        mappe[10] = nomiUtentiTelefonici;
        mappe[11] = nomiFestività;
        mappe[12] = nomiPreFestività;
        mappe[13] = nomiPerifericheDiSistema;
        mappe[14] = nomiTelecomandi;

        return mappe;
    }

    /**
     * true disables back, print, load and save while events are being read, and false enables them
     * again. Acquire, stop and delete are not touched.
     */
    public void CaricamentoInCorso(boolean stato)
    {
        if(stato)
        {
          jButton2.setEnabled(false);
          stampaButton.setEnabled(false);
          caricaEventiDaFileButton.setEnabled(false);
          salvaEventiButton.setEnabled(false);
        }
        else
        {
          jButton2.setEnabled(true);
          stampaButton.setEnabled(true);
          caricaEventiDaFileButton.setEnabled(true);
          salvaEventiButton.setEnabled(true);
        }
    }

    public boolean getCaricato()
    {
        return caricato;
    }
    public void setCaricato(boolean stato)
    {
        caricato = stato;
    }
    /**
     * Counts the rows in righe, including error rows, so it can differ from NumeroEventi.
     */
    public int getNumeroRighe()
    {
        return righe.length;
    }
    public int getNumeroEventi()
    {
        return NumeroEventi;
    }
    /**
     * Sets the total shown after the slash; the label changes only at the next aggiornaTabella or
     * aggiornaNumeroEventi call.
     */
    public void setNumeroEventi(int NuovoNumero)
    {
        NumeroEventi = NuovoNumero;
    }
    public void setSerialNumberCentrale(String NuovoNumero)
    {
        SerialNumber = NuovoNumero;
    }
    public String getSerialNumberCentrale()
    {
        return SerialNumber;
    }
     /**
      * Read by decodificaStorico for peripheral classes 0001 and 0010. Rows already decoded keep
      * their text, so it must be set before events are inserted.
      */
     public void  setVersioneFWpre30(boolean Nuovo)
    {
        versionePre30 = Nuovo;
    }
    public boolean getVersioneFWpre30()
    {
        return versionePre30;
    }
 
}
