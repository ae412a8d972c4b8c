/*
 * Presents a scrollable Swing form of sixteen rows and copies those rows to and from the Feste
 * arrays of a GlobalConfiguration, where index N of every array belongs to row N. Each row has an
 * enable checkbox (abilitaN), a day-and-month date spinner (giornoN) and a name field
 * (nomeFestaN). The constructor builds the widgets through initComponents and gives every spinner
 * a date model starting on day 1 of January, shown as a two-digit day and a month name.
 * aggiornaTutto loads flags, names, days and months from a configuration into the widgets, and
 * salvaTutto writes them back, taking an unticked row's name and date from the configuration it is
 * given. controllaProgrammazione enforces a 16-character name limit with error dialogs,
 * assegnaGiorno and assegnaMese switch a spinner to a list of day numbers sized by an Italian
 * month name, and the item handlers enable a row's spinner and field when its box is ticked and
 * disable them when it is cleared.
 */
package applicazione;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Calendar;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SpinnerDateModel;
import javax.swing.SpinnerModel;
import javax.swing.SwingConstants;

import org.jdesktop.application.Application;
import org.jdesktop.application.ResourceMap;
import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

/**
 * La classe Festivitue0 è il form dell'applicazione che consente all'utente di impostare il nome di ciascuna festa
 * di cui può essere programmata l'attivazione e la data di impostazione.
 *
 *  Avvertenze : in questa classe non c'è il controllo sull'attivazione attiva/disattiva di ogni casella di impostazione
 * la casella di controllo è attiva a prescindere dal fatto che l'impostazione generale del
 * Sistema sia attivo o disattivo.
 */
public class Festivitue0 extends JPanel{

    /**
     * Holds the configuration given to the constructor, later replaced by the one given to
     * aggiornaTutto; salvaTutto, assegnaGiorno and the loading code read their own parameter
     * rather than this field.
     */
    private GlobalConfiguration configurazioneParziale;
    /**
     * Utili helper created by the constructor right after initComponents; the constructor's
     * spinner set-up, the sixteen keyTyped handlers, assegnaGiorno and assegnaMese all call
     * through it.
     */
    private Utili utility;
    /**
     * The constructor fills index i with the day number i+1, so index 0 holds 1 and index 30 holds
     * 31; assegnaGiorno and assegnaMese pass this array to a CyclingSpinnerListModel when the
     * month name is one of the seven 31-day months.
     */
    public Integer[] giorniValues_tipo31 = new Integer[31]; //@I giorno Indica i valori dei giorni se il mese è di 31 gg
    /**
     * Filled with 1 to 30; used for Aprile, Giugno, Settembre and Novembre, and for any month name
     * the two month methods do not recognise.
     */
    public Integer[] giorniValues_tipo30 = new Integer[30]; //@I giorno Indica i valori dei giorni se il mese è di 30 gg
    /**
     * Filled with 1 to 28 and used for Febbraio in every year, since neither month method looks at
     * leap years.
     */
    public Integer[] giorniValues_tipo28 = new Integer[28]; //@I giorno Indica i valori dei giorni se il mese è di 28 gg


    /**
     * Indica le date iniziali mostrate dagli spinner di ciascuna tipologia di festa
     */
    private Calendar dataGiorno0,dataGiorno1,dataGiorno2,dataGiorno3,dataGiorno4,dataGiorno5,dataGiorno6,
            dataGiorno7,dataGiorno8,dataGiorno9,dataGiorno10,dataGiorno11, dataGiorno12,dataGiorno13,dataGiorno14,dataGiorno15;





    /**
     * Runs its steps in a fixed order: fill the day lists, set a system property, build every
     * widget in initComponents, create the Utili helper, store the configuration, then give each
     * spinner its own date model and editor. When it returns, every giornoN holds a
     * SpinnerDateModel, which salvaTutto needs in order to read a date.
     */
    public Festivitue0(GlobalConfiguration configurazione) {
        /**
         * Le seguenti linee definiscono i singoli valori usati come giorni del mese
         */
        for(int indice=1;indice<32;indice++)
        {
            // indice runs from 1 to 31 and is stored at indice-1, so the array is 0-based while
            // its values are 1-based day numbers; a loop bound above 32 would write past the end,
            // and a lower one would leave null entries at the tail.
            giorniValues_tipo31[indice-1]=indice;
        }

        // Bound 31 gives the thirty entries 1 to 30, matching the 30-slot array exactly.
        for(int indice=1;indice<31;indice++)
        {
            giorniValues_tipo30[indice-1]=indice;
        }

        // Bound 29 gives the twenty-eight entries 1 to 28 of the February list.
        for(int indice=1;indice<29;indice++)
        {
            giorniValues_tipo28[indice-1]=indice;
        }

        // Sets a JVM-wide system property that makes the JDK's object sorting in Arrays.sort and
        // Collections.sort use the older merge sort instead of TimSort. It affects every later
        // sort in the process, not only this panel. The JDK reads the value once, at the first
        // such sort, so it has effect only if no object sort has run before this line. It is set
        // before initComponents creates any component.
        System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");

        // initComponents must come first: it creates every abilitaN, giornoN and nomeFestaN, and
        // all later lines of the constructor dereference those fields.
        initComponents();
        // Assigned after initComponents has attached the listeners; those listeners use it only
        // when the user types into a name field.
        utility= new Utili();
        // Kept for later reference only; no value from the configuration is copied into the
        // widgets here, so the rows show their resource-map texts and default dates until
        // aggiornaTutto runs.
        configurazioneParziale=configurazione;
        
        // non permettere l'editing del campo spinner
        utility.disabilitaEditorSpinner(giorno0);
        // One call per spinner, giorno0 to giorno15, each made on the spinner as initComponents
        // left it, still holding the plain SpinnerDateModel created there.
        utility.disabilitaEditorSpinner(giorno1);
        utility.disabilitaEditorSpinner(giorno2);
        utility.disabilitaEditorSpinner(giorno3);
        utility.disabilitaEditorSpinner(giorno4);
        utility.disabilitaEditorSpinner(giorno5);
        utility.disabilitaEditorSpinner(giorno6);
        utility.disabilitaEditorSpinner(giorno7);
        utility.disabilitaEditorSpinner(giorno8);
        utility.disabilitaEditorSpinner(giorno9);
        utility.disabilitaEditorSpinner(giorno10);
        utility.disabilitaEditorSpinner(giorno11);
        utility.disabilitaEditorSpinner(giorno12);
        utility.disabilitaEditorSpinner(giorno13);
        utility.disabilitaEditorSpinner(giorno14);
        // giorno15 is the last of the sixteen rows. Adding a row would also need its own entries
        // here, in the spinner set-up below, in salvaTutto, in aggiornaTutto, in
        // controllaProgrammazione and in initComponents.
        utility.disabilitaEditorSpinner(giorno15);



        // getInstance gives the current date and time, then the day and month are overwritten, so
        // the value becomes day 1 of January of the current year at today's time of day. Both
        // fields are set before getTime resolves them together, so the result does not depend on
        // today's day or month.
        dataGiorno0 = Calendar.getInstance();
        dataGiorno0.set(Calendar.DAY_OF_MONTH,1);
        dataGiorno0.set(Calendar.MONTH,0);
        // Null minimum and maximum leave the spinner unbounded, and the Calendar.DATE step makes
        // each arrow press move one day. Stepping past the last day of December enters the next
        // year, which salvaTutto drops because it keeps only the day and the month.
        SpinnerDateModel modelloGiorno0 = new SpinnerDateModel(dataGiorno0.getTime(),null,null,Calendar.DATE);
        // setModel replaces the default SpinnerDateModel that initComponents installed, whose
        // starting value was the moment of construction.
        giorno0.setModel(modelloGiorno0);
        // A JSpinner.DateEditor requires the spinner's model to be a SpinnerDateModel, so it is
        // built only after setModel. The pattern dd MMMMM shows a two-digit day and, because four
        // or more M letters select the full form, the complete month name in the default locale;
        // day 5 of MONTH 2 prints as 05 followed by that month's full name.
        JSpinner.DateEditor editorGiorno0 = new JSpinner.DateEditor(giorno0,"dd MMMMM");
        giorno0.setEditor(editorGiorno0);

        // Row 1 repeats row 0's set-up with its own Calendar field, so aggiornaTutto can later
        // move dataGiorno1 without disturbing any other row.
        dataGiorno1 = Calendar.getInstance();
        dataGiorno1.set(Calendar.DAY_OF_MONTH,1);
        dataGiorno1.set(Calendar.MONTH,0);
        SpinnerDateModel modelloGiorno1 = new SpinnerDateModel(dataGiorno1.getTime(),null,null,Calendar.DATE);
        giorno1.setModel(modelloGiorno1);
        JSpinner.DateEditor editorGiorno1 = new JSpinner.DateEditor(giorno1,"dd MMMMM");
        giorno1.setEditor(editorGiorno1);

        // dataGiorno2 is resolved here by getTime and later reused by aggiornaTutto, so the year
        // it carries stays the year in which the panel was built.
        dataGiorno2 = Calendar.getInstance();
        dataGiorno2.set(Calendar.DAY_OF_MONTH,1);
        dataGiorno2.set(Calendar.MONTH,0);
        SpinnerDateModel modelloGiorno2 = new SpinnerDateModel(dataGiorno2.getTime(),null,null,Calendar.DATE);
        giorno2.setModel(modelloGiorno2);
        JSpinner.DateEditor editorGiorno2 = new JSpinner.DateEditor(giorno2,"dd MMMMM");
        giorno2.setEditor(editorGiorno2);

        // Row 3 keeps today's time of day in its starting value; salvaTutto reads back only the
        // day and the month, so the hour never reaches the configuration.
        dataGiorno3 = Calendar.getInstance();
        dataGiorno3.set(Calendar.DAY_OF_MONTH,1);
        dataGiorno3.set(Calendar.MONTH,0);
        SpinnerDateModel modelloGiorno3 = new SpinnerDateModel(dataGiorno3.getTime(),null,null,Calendar.DATE);
        giorno3.setModel(modelloGiorno3);
        JSpinner.DateEditor editorGiorno3 = new JSpinner.DateEditor(giorno3,"dd MMMMM");
        giorno3.setEditor(editorGiorno3);

        // The model for row 4 starts at dataGiorno4's time, but the Calendar is not linked to the
        // model: later arrow presses change the model's value and leave dataGiorno4 as it is.
        dataGiorno4 = Calendar.getInstance();
        dataGiorno4.set(Calendar.DAY_OF_MONTH,1);
        dataGiorno4.set(Calendar.MONTH,0);
        SpinnerDateModel modelloGiorno4 = new SpinnerDateModel(dataGiorno4.getTime(),null,null,Calendar.DATE);
        giorno4.setModel(modelloGiorno4);
        JSpinner.DateEditor editorGiorno4 = new JSpinner.DateEditor(giorno4,"dd MMMMM");
        giorno4.setEditor(editorGiorno4);

        // Row 5: as in every row, the model is set before its DateEditor, since the editor's
        // constructor rejects a spinner whose model is not a SpinnerDateModel.
        dataGiorno5 = Calendar.getInstance();
        dataGiorno5.set(Calendar.DAY_OF_MONTH,1);
        dataGiorno5.set(Calendar.MONTH,0);
        SpinnerDateModel modelloGiorno5 = new SpinnerDateModel(dataGiorno5.getTime(),null,null,Calendar.DATE);
        giorno5.setModel(modelloGiorno5);
        JSpinner.DateEditor editorGiorno5 = new JSpinner.DateEditor(giorno5,"dd MMMMM");
        giorno5.setEditor(editorGiorno5);

        // Row 6 uses the same unbounded model, so nothing stops the user from stepping any number
        // of days forward or back.
        dataGiorno6 = Calendar.getInstance();
        dataGiorno6.set(Calendar.DAY_OF_MONTH,1);
        dataGiorno6.set(Calendar.MONTH,0);
        SpinnerDateModel modelloGiorno6 = new SpinnerDateModel(dataGiorno6.getTime(),null,null,Calendar.DATE);
        giorno6.setModel(modelloGiorno6);
        JSpinner.DateEditor editorGiorno6 = new JSpinner.DateEditor(giorno6,"dd MMMMM");
        giorno6.setEditor(editorGiorno6);

        // Row 7's editor replaces the one giorno7 received in initComponents, so the display
        // switches from the default date format to day and month only.
        dataGiorno7 = Calendar.getInstance();
        dataGiorno7.set(Calendar.DAY_OF_MONTH,1);
        dataGiorno7.set(Calendar.MONTH,0);
        SpinnerDateModel modelloGiorno7 = new SpinnerDateModel(dataGiorno7.getTime(),null,null,Calendar.DATE);
        giorno7.setModel(modelloGiorno7);
        JSpinner.DateEditor editorGiorno7 = new JSpinner.DateEditor(giorno7,"dd MMMMM");
        giorno7.setEditor(editorGiorno7);

        // Row 8 gets a separate SpinnerDateModel, as every row does; a model shared by two
        // spinners would make them show and change the same value.
        dataGiorno8 = Calendar.getInstance();
        dataGiorno8.set(Calendar.DAY_OF_MONTH,1);
        dataGiorno8.set(Calendar.MONTH,0);
        SpinnerDateModel modelloGiorno8 = new SpinnerDateModel(dataGiorno8.getTime(),null,null,Calendar.DATE);
        giorno8.setModel(modelloGiorno8);
        JSpinner.DateEditor editorGiorno8 = new JSpinner.DateEditor(giorno8,"dd MMMMM");
        giorno8.setEditor(editorGiorno8);

        // Row 9 follows the same steps; a change to the starting day or to the display pattern has
        // to be made in all sixteen blocks and in the matching lines of aggiornaTutto.
        dataGiorno9 = Calendar.getInstance();
        dataGiorno9.set(Calendar.DAY_OF_MONTH,1);
        dataGiorno9.set(Calendar.MONTH,0);
        SpinnerDateModel modelloGiorno9 = new SpinnerDateModel(dataGiorno9.getTime(),null,null,Calendar.DATE);
        giorno9.setModel(modelloGiorno9);
        JSpinner.DateEditor editorGiorno9 = new JSpinner.DateEditor(giorno9,"dd MMMMM");
        giorno9.setEditor(editorGiorno9);

        // Row 10: the starting day 1 and MONTH 0 set here are what the row keeps showing if
        // aggiornaTutto never loads it, for example while its checkbox stays unticked.
        dataGiorno10 = Calendar.getInstance();
        dataGiorno10.set(Calendar.DAY_OF_MONTH,1);
        dataGiorno10.set(Calendar.MONTH,0);
        SpinnerDateModel modelloGiorno10 = new SpinnerDateModel(dataGiorno10.getTime(),null,null,Calendar.DATE);
        giorno10.setModel(modelloGiorno10);
        JSpinner.DateEditor editorGiorno10 = new JSpinner.DateEditor(giorno10,"dd MMMMM");
        giorno10.setEditor(editorGiorno10);

        // Row 11 is set up like the others; aggiornaTutto and the abilita11 handler later decide
        // whether giorno11 is enabled, while this block sets only its value and its display.
        dataGiorno11 = Calendar.getInstance();
        dataGiorno11.set(Calendar.DAY_OF_MONTH,1);
        dataGiorno11.set(Calendar.MONTH,0);
        SpinnerDateModel modelloGiorno11 = new SpinnerDateModel(dataGiorno11.getTime(),null,null,Calendar.DATE);
        giorno11.setModel(modelloGiorno11);
        JSpinner.DateEditor editorGiorno11 = new JSpinner.DateEditor(giorno11,"dd MMMMM");
        giorno11.setEditor(editorGiorno11);

        // Row 12: MONTH 0 is January because Calendar counts months from 0, which is why
        // salvaTutto adds 1 when saving and aggiornaTutto subtracts 1 when loading.
        dataGiorno12 = Calendar.getInstance();
        dataGiorno12.set(Calendar.DAY_OF_MONTH,1);
        dataGiorno12.set(Calendar.MONTH,0);
        SpinnerDateModel modelloGiorno12 = new SpinnerDateModel(dataGiorno12.getTime(),null,null,Calendar.DATE);
        giorno12.setModel(modelloGiorno12);
        JSpinner.DateEditor editorGiorno12 = new JSpinner.DateEditor(giorno12,"dd MMMMM");
        giorno12.setEditor(editorGiorno12);

        // Row 13: Calendar.getInstance uses the default time zone, and salvaTutto reads the day
        // and month back in the same default zone, so both sides agree on the day.
        dataGiorno13 = Calendar.getInstance();
        dataGiorno13.set(Calendar.DAY_OF_MONTH,1);
        dataGiorno13.set(Calendar.MONTH,0);
        SpinnerDateModel modelloGiorno13 = new SpinnerDateModel(dataGiorno13.getTime(),null,null,Calendar.DATE);
        giorno13.setModel(modelloGiorno13);
        JSpinner.DateEditor editorGiorno13 = new JSpinner.DateEditor(giorno13,"dd MMMMM");
        giorno13.setEditor(editorGiorno13);

        // Row 14 repeats the pattern; dataGiorno14 must stay non-null because aggiornaTutto calls
        // set on it whenever row 14 is ticked.
        dataGiorno14 = Calendar.getInstance();
        dataGiorno14.set(Calendar.DAY_OF_MONTH,1);
        dataGiorno14.set(Calendar.MONTH,0);
        SpinnerDateModel modelloGiorno14 = new SpinnerDateModel(dataGiorno14.getTime(),null,null,Calendar.DATE);
        giorno14.setModel(modelloGiorno14);
        JSpinner.DateEditor editorGiorno14 = new JSpinner.DateEditor(giorno14,"dd MMMMM");
        giorno14.setEditor(editorGiorno14);

        // Row 15, the last, completes the sixteen spinner set-ups.
        dataGiorno15 = Calendar.getInstance();
        dataGiorno15.set(Calendar.DAY_OF_MONTH,1);
        dataGiorno15.set(Calendar.MONTH,0);
        SpinnerDateModel modelloGiorno15 = new SpinnerDateModel(dataGiorno15.getTime(),null,null,Calendar.DATE);
        giorno15.setModel(modelloGiorno15);
        JSpinner.DateEditor editorGiorno15 = new JSpinner.DateEditor(giorno15,"dd MMMMM");
        giorno15.setEditor(editorGiorno15);
      
    }

    /**
     * Salva tutti i dati impostati dall'utente
     * @param configurazione
     */
    public void salvaTutto(GlobalConfiguration configurazione)
    {
        // Fresh 16-slot array. Each ternary takes the field text when the checkbox is ticked and
        // otherwise reads the stored entry at the same index, so getnomeFesta() is read only for
        // unticked rows and must then reach that index; for example, an unticked row 15 needs a
        // stored array of at least 16 names.
        String[] Nome = new String[16];
        // getText returns exactly what the field shows, so an empty field saves an empty name and
        // surrounding spaces are kept.
        Nome[0]=abilita0.isSelected() ? nomeFesta0.getText() : configurazione.Feste.getnomeFesta()[0];
        Nome[1]=abilita1.isSelected() ? nomeFesta1.getText() : configurazione.Feste.getnomeFesta()[1];
        Nome[2]=abilita2.isSelected() ? nomeFesta2.getText() : configurazione.Feste.getnomeFesta()[2];
        Nome[3]=abilita3.isSelected() ? nomeFesta3.getText() : configurazione.Feste.getnomeFesta()[3];
        Nome[4]=abilita4.isSelected() ? nomeFesta4.getText() : configurazione.Feste.getnomeFesta()[4];
        Nome[5]=abilita5.isSelected() ? nomeFesta5.getText() : configurazione.Feste.getnomeFesta()[5];
        Nome[6]=abilita6.isSelected() ? nomeFesta6.getText() : configurazione.Feste.getnomeFesta()[6];
        Nome[7]=abilita7.isSelected() ? nomeFesta7.getText() : configurazione.Feste.getnomeFesta()[7];
        Nome[8]=abilita8.isSelected() ? nomeFesta8.getText() : configurazione.Feste.getnomeFesta()[8];
        Nome[9]=abilita9.isSelected() ? nomeFesta9.getText() : configurazione.Feste.getnomeFesta()[9];
        Nome[10]=abilita10.isSelected() ? nomeFesta10.getText() : configurazione.Feste.getnomeFesta()[10];
        Nome[11]=abilita11.isSelected() ? nomeFesta11.getText() : configurazione.Feste.getnomeFesta()[11];
        Nome[12]=abilita12.isSelected() ? nomeFesta12.getText() : configurazione.Feste.getnomeFesta()[12];
        Nome[13]=abilita13.isSelected() ? nomeFesta13.getText() : configurazione.Feste.getnomeFesta()[13];
        Nome[14]=abilita14.isSelected() ? nomeFesta14.getText() : configurazione.Feste.getnomeFesta()[14];
        Nome[15]=abilita15.isSelected() ? nomeFesta15.getText() : configurazione.Feste.getnomeFesta()[15];
        // Names are stored for the enabled rows without the 16-character check, which
        // controllaProgrammazione performs. A disabled row keeps the name already stored.
        configurazione.Feste.setnomeFesta(Nome);
        
        // Enabled flags are saved as shown. A disabled row still keeps its stored name, day and
        // month in the configuration, as aggiornaTutto does not load them into its fields.
        boolean[] Abilitato = new boolean[16];
        // Each flag is copied straight from its checkbox with no fallback, so the array passed to
        // setAbilita matches the sixteen checkboxes as they are when salvaTutto runs.
        Abilitato[0]=abilita0.isSelected();
        Abilitato[1]=abilita1.isSelected();
        Abilitato[2]=abilita2.isSelected();
        Abilitato[3]=abilita3.isSelected();
        Abilitato[4]=abilita4.isSelected();
        Abilitato[5]=abilita5.isSelected();
        Abilitato[6]=abilita6.isSelected();
        Abilitato[7]=abilita7.isSelected();
        Abilitato[8]=abilita8.isSelected();
        Abilitato[9]=abilita9.isSelected();
        Abilitato[10]=abilita10.isSelected();
        Abilitato[11]=abilita11.isSelected();
        Abilitato[12]=abilita12.isSelected();
        Abilitato[13]=abilita13.isSelected();
        Abilitato[14]=abilita14.isSelected();
        Abilitato[15]=abilita15.isSelected();
        configurazione.Feste.setAbilita(Abilitato);
        
        // Both arrays are filled row by row below and handed to the configuration only after all
        // sixteen rows are computed.
        int[] giorno = new int[16];
        int[] mese = new int[16];

        /**
         * Le seguenti linee estraggono il giorno e il mese dei dati spinner che indicano il giorno in cui inizia ciascuna festa
         */
        Calendar dataIniziale0 = Calendar.getInstance();
        // The Calendar above starts at the current date as a fallback: if giorno0 holds a model
        // other than a SpinnerDateModel, setTime is skipped and a ticked row 0 saves today's day
        // and month.
        SpinnerModel modelloSpinner0 = giorno0.getModel();
        if(modelloSpinner0 instanceof SpinnerDateModel)
            dataIniziale0.setTime(((SpinnerDateModel)modelloSpinner0).getDate());
        
        // Calendar.MONTH counts from 0 while the stored month runs from 1 to 12, hence the +1 on
        // the next line. A spinner at DAY_OF_MONTH 25 and MONTH 11 saves giorno 25 and mese 12,
        // and aggiornaTutto subtracts the 1 when loading.
        giorno[0]= abilita0.isSelected() ? dataIniziale0.get(Calendar.DAY_OF_MONTH) : configurazione.Feste.getGiorni()[0];
        mese[0]=abilita0.isSelected() ? dataIniziale0.get(Calendar.MONTH)+1 : configurazione.Feste.getMesi()[0];
        
        // Row 1 builds its own Calendar rather than reusing row 0's, so no field set for one row
        // carries into the next.
        Calendar dataIniziale1 = Calendar.getInstance();
        SpinnerModel modelloSpinner1 = giorno1.getModel();
        if(modelloSpinner1 instanceof SpinnerDateModel)
            dataIniziale1.setTime(((SpinnerDateModel)modelloSpinner1).getDate());
        
        // A ticked row 1 at DAY_OF_MONTH 6 and MONTH 0 saves giorno 6 and mese 1; an unticked row
        // 1 copies index 1 of getGiorni() and getMesi(), whatever its spinner shows.
        giorno[1]= abilita1.isSelected() ? dataIniziale1.get(Calendar.DAY_OF_MONTH) : configurazione.Feste.getGiorni()[1];
        mese[1]=abilita1.isSelected() ? dataIniziale1.get(Calendar.MONTH)+1 : configurazione.Feste.getMesi()[1];

        // Row 2 reads giorno2's model the same way; the instanceof test keeps the cast from
        // throwing ClassCastException when another model is installed.
        Calendar dataIniziale2 = Calendar.getInstance();
        SpinnerModel modelloSpinner2 = giorno2.getModel();
        if(modelloSpinner2 instanceof SpinnerDateModel)
            dataIniziale2.setTime(((SpinnerDateModel)modelloSpinner2).getDate());
        
        // A ticked row 2 at day 14 of MONTH 1 saves giorno 14 and mese 2.
        giorno[2]= abilita2.isSelected() ? dataIniziale2.get(Calendar.DAY_OF_MONTH) : configurazione.Feste.getGiorni()[2];
        mese[2]=abilita2.isSelected() ? dataIniziale2.get(Calendar.MONTH)+1 : configurazione.Feste.getMesi()[2];

        Calendar dataIniziale3 = Calendar.getInstance();
        SpinnerModel modelloSpinner3 = giorno3.getModel();
        if(modelloSpinner3 instanceof SpinnerDateModel)
            dataIniziale3.setTime(((SpinnerDateModel)modelloSpinner3).getDate());
        
        // A ticked row 3 at day 29 of MONTH 1, reachable only when the spinner's year is a leap
        // year, saves 29 and 2; aggiornaTutto later resolves those numbers against the year held
        // in dataGiorno3.
        giorno[3]= abilita3.isSelected() ? dataIniziale3.get(Calendar.DAY_OF_MONTH) : configurazione.Feste.getGiorni()[3];
        mese[3]=abilita3.isSelected() ? dataIniziale3.get(Calendar.MONTH)+1 : configurazione.Feste.getMesi()[3];

        Calendar dataIniziale4 = Calendar.getInstance();
        SpinnerModel modelloSpinner4 = giorno4.getModel();
        if(modelloSpinner4 instanceof SpinnerDateModel)
            dataIniziale4.setTime(((SpinnerDateModel)modelloSpinner4).getDate());
        
        // A ticked row 4 at day 1 of MONTH 4 saves giorno 1 and mese 5.
        giorno[4]= abilita4.isSelected() ? dataIniziale4.get(Calendar.DAY_OF_MONTH) : configurazione.Feste.getGiorni()[4];
        mese[4]=abilita4.isSelected() ? dataIniziale4.get(Calendar.MONTH)+1 : configurazione.Feste.getMesi()[4];

        Calendar dataIniziale5 = Calendar.getInstance();
        SpinnerModel modelloSpinner5 = giorno5.getModel();
        if(modelloSpinner5 instanceof SpinnerDateModel)
            dataIniziale5.setTime(((SpinnerDateModel)modelloSpinner5).getDate());
        
        // The year is not saved: a row 5 stepped past the end of December to day 2 of MONTH 0 of
        // the next year saves giorno 2 and mese 1, exactly as day 2 of the current January would.
        giorno[5]= abilita5.isSelected() ? dataIniziale5.get(Calendar.DAY_OF_MONTH) : configurazione.Feste.getGiorni()[5];
        mese[5]=abilita5.isSelected() ? dataIniziale5.get(Calendar.MONTH)+1 : configurazione.Feste.getMesi()[5];

        Calendar dataIniziale6 = Calendar.getInstance();
        SpinnerModel modelloSpinner6 = giorno6.getModel();
        if(modelloSpinner6 instanceof SpinnerDateModel)
            dataIniziale6.setTime(((SpinnerDateModel)modelloSpinner6).getDate());
        
        // A ticked row 6 at day 2 of MONTH 5 saves giorno 2 and mese 6; the model's time of day is
        // ignored.
        giorno[6]= abilita6.isSelected() ? dataIniziale6.get(Calendar.DAY_OF_MONTH) : configurazione.Feste.getGiorni()[6];
        mese[6]=abilita6.isSelected() ? dataIniziale6.get(Calendar.MONTH)+1 : configurazione.Feste.getMesi()[6];

        Calendar dataIniziale7 = Calendar.getInstance();
        SpinnerModel modelloSpinner7 = giorno7.getModel();
        if(modelloSpinner7 instanceof SpinnerDateModel)
            dataIniziale7.setTime(((SpinnerDateModel)modelloSpinner7).getDate());
        
        // A ticked row 7 at day 15 of MONTH 7 saves giorno 15 and mese 8.
        giorno[7]= abilita7.isSelected() ? dataIniziale7.get(Calendar.DAY_OF_MONTH) : configurazione.Feste.getGiorni()[7];
        mese[7]=abilita7.isSelected() ? dataIniziale7.get(Calendar.MONTH)+1 : configurazione.Feste.getMesi()[7];

        Calendar dataIniziale8 = Calendar.getInstance();
        SpinnerModel modelloSpinner8 = giorno8.getModel();
        if(modelloSpinner8 instanceof SpinnerDateModel)
            dataIniziale8.setTime(((SpinnerDateModel)modelloSpinner8).getDate());
        
        // Day and month test the same abilita8 state, so both come from the spinner or both come
        // from the stored arrays.
        giorno[8]= abilita8.isSelected() ? dataIniziale8.get(Calendar.DAY_OF_MONTH) : configurazione.Feste.getGiorni()[8];
        mese[8]=abilita8.isSelected() ? dataIniziale8.get(Calendar.MONTH)+1 : configurazione.Feste.getMesi()[8];

        Calendar dataIniziale9 = Calendar.getInstance();
        SpinnerModel modelloSpinner9 = giorno9.getModel();
        if(modelloSpinner9 instanceof SpinnerDateModel)
            dataIniziale9.setTime(((SpinnerDateModel)modelloSpinner9).getDate());
        
        // A ticked row 9 at day 8 of MONTH 11 saves giorno 8 and mese 12.
        giorno[9]= abilita9.isSelected() ? dataIniziale9.get(Calendar.DAY_OF_MONTH) : configurazione.Feste.getGiorni()[9];
        mese[9]=abilita9.isSelected() ? dataIniziale9.get(Calendar.MONTH)+1 : configurazione.Feste.getMesi()[9];

        Calendar dataIniziale10 = Calendar.getInstance();
        SpinnerModel modelloSpinner10 = giorno10.getModel();
        if(modelloSpinner10 instanceof SpinnerDateModel)
            dataIniziale10.setTime(((SpinnerDateModel)modelloSpinner10).getDate());
        
        // An unticked row 10 copies the stored day and month even if its spinner was moved before
        // the box was cleared, so such a move is discarded.
        giorno[10]= abilita10.isSelected() ? dataIniziale10.get(Calendar.DAY_OF_MONTH) : configurazione.Feste.getGiorni()[10];
        mese[10]=abilita10.isSelected() ? dataIniziale10.get(Calendar.MONTH)+1 : configurazione.Feste.getMesi()[10];

        Calendar dataIniziale11 = Calendar.getInstance();
        SpinnerModel modelloSpinner11 = giorno11.getModel();
        if(modelloSpinner11 instanceof SpinnerDateModel)
            dataIniziale11.setTime(((SpinnerDateModel)modelloSpinner11).getDate());
        
        // A ticked row 11 at day 31 of MONTH 9 saves giorno 31 and mese 10.
        giorno[11]= abilita11.isSelected() ? dataIniziale11.get(Calendar.DAY_OF_MONTH) : configurazione.Feste.getGiorni()[11];
        mese[11]=abilita11.isSelected() ? dataIniziale11.get(Calendar.MONTH)+1 : configurazione.Feste.getMesi()[11];

        Calendar dataIniziale12 = Calendar.getInstance();
        SpinnerModel modelloSpinner12 = giorno12.getModel();
        if(modelloSpinner12 instanceof SpinnerDateModel)
            dataIniziale12.setTime(((SpinnerDateModel)modelloSpinner12).getDate());
        
        // A ticked row 12 at day 19 of MONTH 2 saves giorno 19 and mese 3.
        giorno[12]= abilita12.isSelected() ? dataIniziale12.get(Calendar.DAY_OF_MONTH) : configurazione.Feste.getGiorni()[12];
        mese[12]=abilita12.isSelected() ? dataIniziale12.get(Calendar.MONTH)+1 : configurazione.Feste.getMesi()[12];

        Calendar dataIniziale13 = Calendar.getInstance();
        SpinnerModel modelloSpinner13 = giorno13.getModel();
        if(modelloSpinner13 instanceof SpinnerDateModel)
            dataIniziale13.setTime(((SpinnerDateModel)modelloSpinner13).getDate());
        
        // A ticked row 13 at day 25 of MONTH 3 saves giorno 25 and mese 4.
        giorno[13]= abilita13.isSelected() ? dataIniziale13.get(Calendar.DAY_OF_MONTH) : configurazione.Feste.getGiorni()[13];
        mese[13]=abilita13.isSelected() ? dataIniziale13.get(Calendar.MONTH)+1 : configurazione.Feste.getMesi()[13];

        Calendar dataIniziale14 = Calendar.getInstance();
        SpinnerModel modelloSpinner14 = giorno14.getModel();
        if(modelloSpinner14 instanceof SpinnerDateModel)
            dataIniziale14.setTime(((SpinnerDateModel)modelloSpinner14).getDate());
        
        // A ticked row 14 at day 24 of MONTH 5 saves giorno 24 and mese 6.
        giorno[14]= abilita14.isSelected() ? dataIniziale14.get(Calendar.DAY_OF_MONTH) : configurazione.Feste.getGiorni()[14];
        mese[14]=abilita14.isSelected() ? dataIniziale14.get(Calendar.MONTH)+1 : configurazione.Feste.getMesi()[14];

        Calendar dataIniziale15 = Calendar.getInstance();
        SpinnerModel modelloSpinner15 = giorno15.getModel();
        if(modelloSpinner15 instanceof SpinnerDateModel)
            dataIniziale15.setTime(((SpinnerDateModel)modelloSpinner15).getDate());
        
        // Row 15 is the last index read; for an unticked row 15, getGiorni() and getMesi() must
        // each hold at least 16 entries.
        giorno[15]= abilita15.isSelected() ? dataIniziale15.get(Calendar.DAY_OF_MONTH) : configurazione.Feste.getGiorni()[15];
        mese[15]=abilita15.isSelected() ? dataIniziale15.get(Calendar.MONTH)+1 : configurazione.Feste.getMesi()[15];

        
        // Days and months are stored as two parallel arrays, so index N of both describes the same
        // row; they are set one right after the other.
        configurazione.Feste.setGiorni(giorno);
        configurazione.Feste.setMesi(mese);
    }

    /**
     * Aggiorna ogni dato in relazione alla variabile configurazione
     * @param configurazione
     */
    public void aggiornaTutto (GlobalConfiguration configurazione)
    {
        // Replaces the stored reference with this configuration; every read below uses the
        // parameter directly.
        configurazioneParziale = configurazione;
        // These new arrays are replaced at once by the ones the configuration returns, so
        // getAbilita() must hold at least 16 flags, and getnomeFesta(), getGiorni() and getMesi()
        // must reach the index of every ticked row.
        boolean[] Abilitato= new boolean[16];
        String[] Nome = new String[16];
        Abilitato=configurazione.Feste.getAbilita();
        Nome=configurazione.Feste.getnomeFesta();


        // setSelected fires abilita0's ItemListener only when the value changes, and that handler
        // already enables or disables the row. The if below applies the same state again so that
        // it also holds when no event fired, for example when an unticked box is loaded with
        // false.
        abilita0.setSelected(Abilitato[0]);
                    if (abilita0.isSelected()) {
                        nomeFesta0.setEnabled(true);
                        giorno0.setEnabled(true);
                        // The stored name replaces the field text for ticked rows only;
                        // JTextField.setText with null clears the field.
                        nomeFesta0.setText(Nome[0]);
                        // dataGiorno0 keeps the year resolved at construction; stored day 15 and
                        // month 8 become DAY_OF_MONTH 15 and MONTH 7, that is day 15 of August.
                        dataGiorno0.set(Calendar.DAY_OF_MONTH,configurazione.Feste.getGiorni()[0]);
                        // Calendar is lenient by default, so getTime rolls a day beyond the
                        // month's length forward: day 31 with stored month 4 resolves to day 1 of
                        // May, and day 29 with stored month 2 in a non-leap year resolves to day 1
                        // of March.
                        dataGiorno0.set(Calendar.MONTH,configurazione.Feste.getMesi()[0]-1);
                        // A new model replaces whatever giorno0 held, including a list model from
                        // assegnaGiorno or assegnaMese, so a loaded row is back on dates.
                        giorno0.setModel(new SpinnerDateModel(dataGiorno0.getTime(),null,null,Calendar.DATE));
                        // Built after setModel, since a DateEditor requires a SpinnerDateModel; it
                        // also re-applies the dd MMMMM display.
                        JSpinner.DateEditor de = new JSpinner.DateEditor(giorno0, "dd MMMMM");
                        giorno0.setEditor(de);
                    } else {
                        // A disabled row keeps whatever text and date its fields already had, and
                        // salvaTutto keeps the row's stored name and date.
                        nomeFesta0.setEnabled(false);
                        giorno0.setEnabled(false);
                    }

        // Row 1 is loaded like row 0; its setSelected may trigger abilita1ItemStateChanged before
        // the branch below repeats the same enabling.
        abilita1.setSelected(Abilitato[1]);
                    if (abilita1.isSelected()) {
                        nomeFesta1.setEnabled(true);
                        giorno1.setEnabled(true);
                        nomeFesta1.setText(Nome[1]);
                        // For row 1, stored day 6 and month 1 become DAY_OF_MONTH 6 and MONTH 0.
                        dataGiorno1.set(Calendar.DAY_OF_MONTH,configurazione.Feste.getGiorni()[1]);
                        dataGiorno1.set(Calendar.MONTH,configurazione.Feste.getMesi()[1]-1);
                        giorno1.setModel(new SpinnerDateModel(dataGiorno1.getTime(),null,null,Calendar.DATE));
                        JSpinner.DateEditor de = new JSpinner.DateEditor(giorno1, "dd MMMMM");
                        giorno1.setEditor(de);
                    } else {
                        nomeFesta1.setEnabled(false);
                        giorno1.setEnabled(false);
                    }
        
        // Row 2 follows the same order: checkbox, enabled states, text, date fields, model,
        // editor; the editor has to stay after the model.
        abilita2.setSelected(Abilitato[2]);
                    if (abilita2.isSelected()) {
                        nomeFesta2.setEnabled(true);
                        giorno2.setEnabled(true);
                        nomeFesta2.setText(Nome[2]);
                        // Stored day 14 and month 2 give DAY_OF_MONTH 14 and MONTH 1 for row 2.
                        dataGiorno2.set(Calendar.DAY_OF_MONTH,configurazione.Feste.getGiorni()[2]);
                        dataGiorno2.set(Calendar.MONTH,configurazione.Feste.getMesi()[2]-1);
                        giorno2.setModel(new SpinnerDateModel(dataGiorno2.getTime(),null,null,Calendar.DATE));
                        JSpinner.DateEditor de = new JSpinner.DateEditor(giorno2, "dd MMMMM");
                        giorno2.setEditor(de);
                    } else {
                        nomeFesta2.setEnabled(false);
                        giorno2.setEnabled(false);
                    }
        
        // Row 3's block declares its own DateEditor variable de inside the if, which is why the
        // same name can be reused in every row.
        abilita3.setSelected(Abilitato[3]);
                    if (abilita3.isSelected()) {
                        nomeFesta3.setEnabled(true);
                        giorno3.setEnabled(true);
                        nomeFesta3.setText(Nome[3]);
                        // Row 3 stored as day 29 and month 2 gives DAY_OF_MONTH 29 and MONTH 1,
                        // which becomes day 1 of March when dataGiorno3's year is not a leap year.
                        dataGiorno3.set(Calendar.DAY_OF_MONTH,configurazione.Feste.getGiorni()[3]);
                        dataGiorno3.set(Calendar.MONTH,configurazione.Feste.getMesi()[3]-1);
                        giorno3.setModel(new SpinnerDateModel(dataGiorno3.getTime(),null,null,Calendar.DATE));
                        JSpinner.DateEditor de = new JSpinner.DateEditor(giorno3, "dd MMMMM");
                        giorno3.setEditor(de);
                     } else {
                        nomeFesta3.setEnabled(false);
                        giorno3.setEnabled(false);
                    }
        
        // Row 4 reads getGiorni() and getMesi() again for its own index, as every row does.
        abilita4.setSelected(Abilitato[4]);
                    if (abilita4.isSelected()) {
                        nomeFesta4.setEnabled(true);
                        giorno4.setEnabled(true);
                        nomeFesta4.setText(Nome[4]);
                        // Stored day 1 and month 5 for row 4 give DAY_OF_MONTH 1 and MONTH 4.
                        dataGiorno4.set(Calendar.DAY_OF_MONTH,configurazione.Feste.getGiorni()[4]);
                        dataGiorno4.set(Calendar.MONTH,configurazione.Feste.getMesi()[4]-1);
                        giorno4.setModel(new SpinnerDateModel(dataGiorno4.getTime(),null,null,Calendar.DATE));
                        JSpinner.DateEditor de = new JSpinner.DateEditor(giorno4, "dd MMMMM");
                        giorno4.setEditor(de);
                    } else {
                        nomeFesta4.setEnabled(false);
                        giorno4.setEnabled(false);
                    }
        
        // Row 5: a stored month of 0 would give MONTH -1, which the lenient Calendar resolves to
        // December of the previous year.
        abilita5.setSelected(Abilitato[5]);
                    if (abilita5.isSelected()) {
                        nomeFesta5.setEnabled(true);
                        giorno5.setEnabled(true);
                        nomeFesta5.setText(Nome[5]);
                        // dataGiorno5 may already have been moved by an earlier aggiornaTutto;
                        // both fields are overwritten, so only the year carries over.
                        dataGiorno5.set(Calendar.DAY_OF_MONTH,configurazione.Feste.getGiorni()[5]);
                        dataGiorno5.set(Calendar.MONTH,configurazione.Feste.getMesi()[5]-1);
                        giorno5.setModel(new SpinnerDateModel(dataGiorno5.getTime(),null,null,Calendar.DATE));
                        JSpinner.DateEditor de = new JSpinner.DateEditor(giorno5, "dd MMMMM");
                        giorno5.setEditor(de);
                    } else {
                        nomeFesta5.setEnabled(false);
                        giorno5.setEnabled(false);
                    }
        
        // Row 6: a stored month of 13 would give MONTH 12, which rolls into January of the
        // following year.
        abilita6.setSelected(Abilitato[6]);
                    if (abilita6.isSelected()) {
                        nomeFesta6.setEnabled(true);
                        giorno6.setEnabled(true);
                        nomeFesta6.setText(Nome[6]);
                        // Stored day 2 and month 6 give DAY_OF_MONTH 2 and MONTH 5 for row 6.
                        dataGiorno6.set(Calendar.DAY_OF_MONTH,configurazione.Feste.getGiorni()[6]);
                        dataGiorno6.set(Calendar.MONTH,configurazione.Feste.getMesi()[6]-1);
                        giorno6.setModel(new SpinnerDateModel(dataGiorno6.getTime(),null,null,Calendar.DATE));
                        JSpinner.DateEditor de = new JSpinner.DateEditor(giorno6, "dd MMMMM");
                        giorno6.setEditor(de);
                    } else {
                        nomeFesta6.setEnabled(false);
                        giorno6.setEnabled(false);
                    }
        
        // Row 7: a stored day of 0 gives DAY_OF_MONTH 0, which the lenient Calendar resolves to
        // the last day of the previous month.
        abilita7.setSelected(Abilitato[7]);
                    if (abilita7.isSelected()) {
                        nomeFesta7.setEnabled(true);
                        giorno7.setEnabled(true);
                        nomeFesta7.setText(Nome[7]);
                        // Stored day 15 and month 8 give MONTH 7 for row 7.
                        dataGiorno7.set(Calendar.DAY_OF_MONTH,configurazione.Feste.getGiorni()[7]);
                        dataGiorno7.set(Calendar.MONTH,configurazione.Feste.getMesi()[7]-1);
                        giorno7.setModel(new SpinnerDateModel(dataGiorno7.getTime(),null,null,Calendar.DATE));
                        JSpinner.DateEditor de = new JSpinner.DateEditor(giorno7, "dd MMMMM");
                        giorno7.setEditor(de);
                    } else {
                        nomeFesta7.setEnabled(false);
                        giorno7.setEnabled(false);
                    }
        
        // Row 8: loading and saving mirror each other for a ticked row, so salvaTutto right after
        // aggiornaTutto returns the same day and month unless the lenient roll-over changed them.
        abilita8.setSelected(Abilitato[8]);
                    if (abilita8.isSelected()) {
                        nomeFesta8.setEnabled(true);
                        giorno8.setEnabled(true);
                        nomeFesta8.setText(Nome[8]);
                        dataGiorno8.set(Calendar.DAY_OF_MONTH,configurazione.Feste.getGiorni()[8]);
                        dataGiorno8.set(Calendar.MONTH,configurazione.Feste.getMesi()[8]-1);
                        giorno8.setModel(new SpinnerDateModel(dataGiorno8.getTime(),null,null,Calendar.DATE));
                        JSpinner.DateEditor de = new JSpinner.DateEditor(giorno8, "dd MMMMM");
                        giorno8.setEditor(de);
                    } else {
                        nomeFesta8.setEnabled(false);
                        giorno8.setEnabled(false);
                    }
        
        // Row 9: the new model starts at the loaded date and is unbounded like the constructor's,
        // stepping one day per arrow press.
        abilita9.setSelected(Abilitato[9]);
                    if (abilita9.isSelected()) {
                        nomeFesta9.setEnabled(true);
                        giorno9.setEnabled(true);
                        nomeFesta9.setText(Nome[9]);
                        // Stored day 8 and month 12 give MONTH 11 for row 9.
                        dataGiorno9.set(Calendar.DAY_OF_MONTH,configurazione.Feste.getGiorni()[9]);
                        dataGiorno9.set(Calendar.MONTH,configurazione.Feste.getMesi()[9]-1);
                        giorno9.setModel(new SpinnerDateModel(dataGiorno9.getTime(),null,null,Calendar.DATE));
                        JSpinner.DateEditor de = new JSpinner.DateEditor(giorno9, "dd MMMMM");
                        giorno9.setEditor(de);
                    } else {
                        nomeFesta9.setEnabled(false);
                        giorno9.setEnabled(false);
                    }
        
        // Row 10: ticking the box later by hand only enables the fields; it does not load the
        // stored name or date, which this method fills in only while the box is ticked.
        abilita10.setSelected(Abilitato[10]);
                    if (abilita10.isSelected()) {
                        nomeFesta10.setEnabled(true);
                        giorno10.setEnabled(true);
                        nomeFesta10.setText(Nome[10]);
                        dataGiorno10.set(Calendar.DAY_OF_MONTH,configurazione.Feste.getGiorni()[10]);
                        dataGiorno10.set(Calendar.MONTH,configurazione.Feste.getMesi()[10]-1);
                        giorno10.setModel(new SpinnerDateModel(dataGiorno10.getTime(),null,null,Calendar.DATE));
                        JSpinner.DateEditor de = new JSpinner.DateEditor(giorno10, "dd MMMMM");
                        giorno10.setEditor(de);
                    } else {
                        nomeFesta10.setEnabled(false);
                        giorno10.setEnabled(false);
                    }
        
        // Row 11: stored day 31 and month 10 give DAY_OF_MONTH 31 and MONTH 9, a valid day of
        // October, so no roll-over happens.
        abilita11.setSelected(Abilitato[11]);
                    if (abilita11.isSelected()) {
                        nomeFesta11.setEnabled(true);
                        giorno11.setEnabled(true);
                        nomeFesta11.setText(Nome[11]);
                        dataGiorno11.set(Calendar.DAY_OF_MONTH,configurazione.Feste.getGiorni()[11]);
                        dataGiorno11.set(Calendar.MONTH,configurazione.Feste.getMesi()[11]-1);
                        giorno11.setModel(new SpinnerDateModel(dataGiorno11.getTime(),null,null,Calendar.DATE));
                        JSpinner.DateEditor de = new JSpinner.DateEditor(giorno11, "dd MMMMM");
                        giorno11.setEditor(de);
                    } else {
                        nomeFesta11.setEnabled(false);
                        giorno11.setEnabled(false);
                    }
        
        // Row 12: stored day 19 and month 3 give MONTH 2.
        abilita12.setSelected(Abilitato[12]);
                    if (abilita12.isSelected()) {
                        nomeFesta12.setEnabled(true);
                        giorno12.setEnabled(true);
                        nomeFesta12.setText(Nome[12]);
                        dataGiorno12.set(Calendar.DAY_OF_MONTH,configurazione.Feste.getGiorni()[12]);
                        dataGiorno12.set(Calendar.MONTH,configurazione.Feste.getMesi()[12]-1);
                        giorno12.setModel(new SpinnerDateModel(dataGiorno12.getTime(),null,null,Calendar.DATE));
                        JSpinner.DateEditor de = new JSpinner.DateEditor(giorno12, "dd MMMMM");
                        giorno12.setEditor(de);
                    } else {
                        nomeFesta12.setEnabled(false);
                        giorno12.setEnabled(false);
                    }
        
        // Row 13: stored day 25 and month 4 give MONTH 3.
        abilita13.setSelected(Abilitato[13]);
                    if (abilita13.isSelected()) {
                        nomeFesta13.setEnabled(true);
                        giorno13.setEnabled(true);
                        nomeFesta13.setText(Nome[13]);
                        dataGiorno13.set(Calendar.DAY_OF_MONTH,configurazione.Feste.getGiorni()[13]);
                        dataGiorno13.set(Calendar.MONTH,configurazione.Feste.getMesi()[13]-1);
                        giorno13.setModel(new SpinnerDateModel(dataGiorno13.getTime(),null,null,Calendar.DATE));
                        JSpinner.DateEditor de = new JSpinner.DateEditor(giorno13, "dd MMMMM");
                        giorno13.setEditor(de);
                    } else {
                        nomeFesta13.setEnabled(false);
                        giorno13.setEnabled(false);
                    }
        
        // Row 14: stored day 24 and month 6 give MONTH 5.
        abilita14.setSelected(Abilitato[14]);
                    if (abilita14.isSelected()) {
                        nomeFesta14.setEnabled(true);
                        giorno14.setEnabled(true);
                        nomeFesta14.setText(Nome[14]);
                        dataGiorno14.set(Calendar.DAY_OF_MONTH,configurazione.Feste.getGiorni()[14]);
                        dataGiorno14.set(Calendar.MONTH,configurazione.Feste.getMesi()[14]-1);
                        giorno14.setModel(new SpinnerDateModel(dataGiorno14.getTime(),null,null,Calendar.DATE));
                        JSpinner.DateEditor de = new JSpinner.DateEditor(giorno14, "dd MMMMM");
                        giorno14.setEditor(de);
                    } else {
                        nomeFesta14.setEnabled(false);
                        giorno14.setEnabled(false);
                    }
        
        // Row 15, the last, needs Abilitato[15]; a flag array shorter than 16 throws
        // ArrayIndexOutOfBoundsException here.
        abilita15.setSelected(Abilitato[15]);
                    if (abilita15.isSelected()) {
                        nomeFesta15.setEnabled(true);
                        giorno15.setEnabled(true);
                        nomeFesta15.setText(Nome[15]);
                        dataGiorno15.set(Calendar.DAY_OF_MONTH,configurazione.Feste.getGiorni()[15]);
                        dataGiorno15.set(Calendar.MONTH,configurazione.Feste.getMesi()[15]-1);
                        giorno15.setModel(new SpinnerDateModel(dataGiorno15.getTime(),null,null,Calendar.DATE));
                        JSpinner.DateEditor de = new JSpinner.DateEditor(giorno15, "dd MMMMM");
                        giorno15.setEditor(de);
                    } else {
                        nomeFesta15.setEnabled(false);
                        giorno15.setEnabled(false);
                    }
    }
    // Imposta i valori dello spinner giorno in base al mese indicato (31, 28 o altrimenti 30 giorni)
    // e vi assegna il giorno salvato in configurazione all'indice progressivo
    public void assegnaGiorno (GlobalConfiguration configurazione, JSpinner giorno, int progressivo, String mese){


        // mese is compared ignoring case, so Gennaio, GENNAIO and gennaio all choose the 31-day
        // list. A null mese throws NullPointerException at the first comparison, and any name not
        // listed and not Febbraio, including English or misspelled names, falls to the 30-day
        // list.
        if ( mese.equalsIgnoreCase("Gennaio")||mese.equalsIgnoreCase("Marzo")||mese.equalsIgnoreCase("Maggio")||
                mese.equalsIgnoreCase("Luglio")||mese.equalsIgnoreCase("Agosto")||mese.equalsIgnoreCase("Ottobre")||
                mese.equalsIgnoreCase("Dicembre"))
            {
                // The model is given giorniValues_tipo31, the days 1 to 31 built in the
                // constructor.
                giorno.setModel(new CyclingSpinnerListModel(giorniValues_tipo31));
                // JSpinner.ListEditor throws IllegalArgumentException unless the spinner's model
                // is a SpinnerListModel, so it must follow the setModel above.
                giorno.setEditor(new JSpinner.ListEditor(giorno));
                // Called after the new editor is installed, so it receives the ListEditor rather
                // than the one it replaced.
                utility.disabilitaEditorSpinner(giorno);
                // The stored day at index progressivo becomes the value; progressivo must lie
                // within the configuration's day array, 0 to 15 for this form; progressivo 4 with
                // a stored day of 12 selects 12.
                giorno.setValue(configurazione.Feste.getGiorni()[progressivo]);
            }
        else if ( !mese.equalsIgnoreCase("Febbraio"))
            {
                // Reached by Aprile, Giugno, Settembre and Novembre, and by every unrecognised
                // name.
                giorno.setModel(new CyclingSpinnerListModel(giorniValues_tipo30));
                giorno.setEditor(new JSpinner.ListEditor(giorno));
                utility.disabilitaEditorSpinner(giorno);
                // Unlike assegnaMese, the stored day is passed to setValue unchanged, with no
                // check against the 30-entry list.
                giorno.setValue(configurazione.Feste.getGiorni()[progressivo]);
            }
        else
            {
                // Febbraio gets 28 values whatever the year.
                giorno.setModel(new CyclingSpinnerListModel(giorniValues_tipo28));
                giorno.setEditor(new JSpinner.ListEditor(giorno));
                utility.disabilitaEditorSpinner(giorno);
                // The three branches differ only in which day array feeds the model.
                giorno.setValue(configurazione.Feste.getGiorni()[progressivo]);
            }
        
    }
    // Adatta i valori dello spinner giorno al mese indicato mantenendo il giorno corrente,
    // che torna a 1 se il mese non lo contiene; Jmese e progressivo non vengono usati
    public void assegnaMese (JSpinner giorno, JComboBox Jmese, int progressivo, String mese){

        // Precondition: giorno must already hold plain day numbers, as after assegnaGiorno,
        // because each branch parses getValue().toString() with Integer.parseInt. A spinner still
        // on a SpinnerDateModel returns a Date whose text is not a number, and parseInt then
        // throws NumberFormatException.
        if ( mese.equalsIgnoreCase("Gennaio")||mese.equalsIgnoreCase("Marzo")||mese.equalsIgnoreCase("Maggio")||
                mese.equalsIgnoreCase("Luglio")||mese.equalsIgnoreCase("Agosto")||mese.equalsIgnoreCase("Ottobre")||
                mese.equalsIgnoreCase("Dicembre"))
            {
                int giorno_temp;
                // The day is read before setModel, because the new model replaces the old current
                // value.
                giorno_temp = Integer.parseInt(giorno.getValue().toString());
                giorno.setModel(new CyclingSpinnerListModel(giorniValues_tipo31));
                giorno.setEditor(new JSpinner.ListEditor(giorno));
                utility.disabilitaEditorSpinner(giorno);
                // Every day from 1 to 31 fits the 31-day list, so the day is kept without a check;
                // 30 stays 30.
                giorno.setValue(giorno_temp);
            }
        else if ( !mese.equalsIgnoreCase("Febbraio"))
            {
                int giorno_temp;
                // Read first again, since the 30-day model below replaces the current value.
                giorno_temp = Integer.parseInt(giorno.getValue().toString());
                giorno.setModel(new CyclingSpinnerListModel(giorniValues_tipo30));
                giorno.setEditor(new JSpinner.ListEditor(giorno));
                utility.disabilitaEditorSpinner(giorno);
                // The bound 31 keeps days 1 to 30: moving day 31 from Marzo to Aprile resets it to
                // 1, while day 30 stays 30.
                if (giorno_temp<31)
                    giorno.setValue(giorno_temp);
                else 
                    giorno.setValue(1);
            }
        else
            {
                int giorno_temp;
                // Same read-then-replace order for the 28-day case.
                giorno_temp = Integer.parseInt(giorno.getValue().toString());
                giorno.setModel(new CyclingSpinnerListModel(giorniValues_tipo28));
                giorno.setEditor(new JSpinner.ListEditor(giorno));
                utility.disabilitaEditorSpinner(giorno);
                // The bound 29 keeps days 1 to 28: day 30 moving to Febbraio becomes 1, and day 28
                // stays 28.
                if (giorno_temp<29)
                    giorno.setValue(giorno_temp);
                else 
                    giorno.setValue(1);
            }

    }
    

    /**
     * Checks all sixteen name fields, ticked or not, against a 16-character limit and returns true
     * only when none exceeds it. Each overlong field opens its own modal error dialog, so three
     * long names give three dialogs in a row before false is returned. Neither the fields nor the
     * configuration are changed.
     */
    public boolean controllaProgrammazione()
    {
        // Starts true and is only ever set to false, so one overlong field is enough to fail the
        // whole check.
        boolean esito = true;
        // length counts the UTF-16 units of the current text: 16 passes, 17 fails, and an empty
        // field passes.
        if (nomeFesta0.getText().length()>16)
        {
            esito=false;
            // A null parent lets JOptionPane use a default frame; the call blocks until the dialog
            // is closed, and every field shows the same message, which does not name the row.
            JOptionPane.showMessageDialog(null, "Attenzione, correggere il campo Nome Festa.\n"+
                    "La lunghezza massima consentita è di 16 caratteri.", "Errore", JOptionPane.ERROR_MESSAGE);
        }
        if (nomeFesta1.getText().length()>16)
        {
            esito=false;
            JOptionPane.showMessageDialog(null, "Attenzione, correggere il campo Nome Festa.\n"+
                    "La lunghezza massima consentita è di 16 caratteri.", "Errore", JOptionPane.ERROR_MESSAGE);
        }
        if (nomeFesta2.getText().length()>16)
        {
            esito=false;
            JOptionPane.showMessageDialog(null, "Attenzione, correggere il campo Nome Festa.\n"+
                    "La lunghezza massima consentita è di 16 caratteri.", "Errore", JOptionPane.ERROR_MESSAGE);
        }
        if (nomeFesta3.getText().length()>16)
        {
            esito=false;
            JOptionPane.showMessageDialog(null, "Attenzione, correggere il campo Nome Festa.\n"+
                    "La lunghezza massima consentita è di 16 caratteri.", "Errore", JOptionPane.ERROR_MESSAGE);
        }
        if (nomeFesta4.getText().length()>16)
        {
            esito=false;
            JOptionPane.showMessageDialog(null, "Attenzione, correggere il campo Nome Festa.\n"+
                    "La lunghezza massima consentita è di 16 caratteri.", "Errore", JOptionPane.ERROR_MESSAGE);
        }
        if (nomeFesta5.getText().length()>16)
        {
            esito=false;
            JOptionPane.showMessageDialog(null, "Attenzione, correggere il campo Nome Festa.\n"+
                    "La lunghezza massima consentita è di 16 caratteri.", "Errore", JOptionPane.ERROR_MESSAGE);
        }
        if (nomeFesta6.getText().length()>16)
        {
            esito=false;
            JOptionPane.showMessageDialog(null, "Attenzione, correggere il campo Nome Festa.\n"+
                    "La lunghezza massima consentita è di 16 caratteri.", "Errore", JOptionPane.ERROR_MESSAGE);
        }
        if (nomeFesta7.getText().length()>16)
        {
            esito=false;
            JOptionPane.showMessageDialog(null, "Attenzione, correggere il campo Nome Festa.\n"+
                    "La lunghezza massima consentita è di 16 caratteri.", "Errore", JOptionPane.ERROR_MESSAGE);
        }
        // Checks continue after a failure, so every row from 0 to 15 is tested in index order.
        if (nomeFesta8.getText().length()>16)
        {
            esito=false;
            JOptionPane.showMessageDialog(null, "Attenzione, correggere il campo Nome Festa.\n"+
                    "La lunghezza massima consentita è di 16 caratteri.", "Errore", JOptionPane.ERROR_MESSAGE);
        }
        if (nomeFesta9.getText().length()>16)
        {
            esito=false;
            JOptionPane.showMessageDialog(null, "Attenzione, correggere il campo Nome Festa.\n"+
                    "La lunghezza massima consentita è di 16 caratteri.", "Errore", JOptionPane.ERROR_MESSAGE);
        }
        if (nomeFesta10.getText().length()>16)
        {
            esito=false;
            JOptionPane.showMessageDialog(null, "Attenzione, correggere il campo Nome Festa.\n"+
                    "La lunghezza massima consentita è di 16 caratteri.", "Errore", JOptionPane.ERROR_MESSAGE);
        }
        if (nomeFesta11.getText().length()>16)
        {
            esito=false;
            JOptionPane.showMessageDialog(null, "Attenzione, correggere il campo Nome Festa.\n"+
                    "La lunghezza massima consentita è di 16 caratteri.", "Errore", JOptionPane.ERROR_MESSAGE);
        }
        if (nomeFesta12.getText().length()>16)
        {
            esito=false;
            JOptionPane.showMessageDialog(null, "Attenzione, correggere il campo Nome Festa.\n"+
                    "La lunghezza massima consentita è di 16 caratteri.", "Errore", JOptionPane.ERROR_MESSAGE);
        }
        if (nomeFesta13.getText().length()>16)
        {
            esito=false;
            JOptionPane.showMessageDialog(null, "Attenzione, correggere il campo Nome Festa.\n"+
                    "La lunghezza massima consentita è di 16 caratteri.", "Errore", JOptionPane.ERROR_MESSAGE);
        }
        if (nomeFesta14.getText().length()>16)
        {
            esito=false;
            JOptionPane.showMessageDialog(null, "Attenzione, correggere il campo Nome Festa.\n"+
                    "La lunghezza massima consentita è di 16 caratteri.", "Errore", JOptionPane.ERROR_MESSAGE);
        }
        // Row 15 is the last test; a new row would need its own block before the return.
        if (nomeFesta15.getText().length()>16)
        {
            esito=false;
            JOptionPane.showMessageDialog(null, "Attenzione, correggere il campo Nome Festa.\n"+
                    "La lunghezza massima consentita è di 16 caratteri.", "Errore", JOptionPane.ERROR_MESSAGE);
        }

        // true only if none of the sixteen tests set esito to false.
        return esito;
    }

    
    /**
     * Creates every widget, places it and wires its listeners: jScrollPane1 shows jPanel19, which
     * stacks the title panel jPanel1 above the grid panel jPanel2. In jPanel2's GridBagLayout the
     * checkboxes sit in column 1, the spinners in column 3 and the name fields in column 5, and
     * row N of the form is at gridy N+3. Texts, colours and fonts are looked up in the ResourceMap
     * by keys built from component names.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        jScrollPane1 = new JScrollPane();
        jPanel19 = new JPanel();
        jPanel2 = new JPanel();
        abilita0 = new JCheckBox();
        abilita1 = new JCheckBox();
        abilita2 = new JCheckBox();
        abilita3 = new JCheckBox();
        abilita4 = new JCheckBox();
        abilita5 = new JCheckBox();
        abilita6 = new JCheckBox();
        abilita7 = new JCheckBox();
        abilita8 = new JCheckBox();
        abilita9 = new JCheckBox();
        abilita10 = new JCheckBox();
        abilita11 = new JCheckBox();
        abilita12 = new JCheckBox();
        abilita13 = new JCheckBox();
        abilita14 = new JCheckBox();
        abilita15 = new JCheckBox();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();
        jPanel3 = new JPanel();
        // Each spinner is created next to its holder panel: giorno0 goes in jPanel3, and in
        // general giornoN goes in jPanel(N+3), ending with giorno15 in jPanel18.
        giorno0 = new JSpinner();
        jPanel4 = new JPanel();
        giorno1 = new JSpinner();
        jPanel5 = new JPanel();
        giorno2 = new JSpinner();
        jPanel6 = new JPanel();
        giorno3 = new JSpinner();
        jPanel7 = new JPanel();
        giorno4 = new JSpinner();
        jPanel8 = new JPanel();
        giorno5 = new JSpinner();
        jLabel4 = new JLabel();
        nomeFesta0 = new JTextField();
        jPanel9 = new JPanel();
        giorno6 = new JSpinner();
        jPanel10 = new JPanel();
        giorno7 = new JSpinner();
        jPanel11 = new JPanel();
        giorno8 = new JSpinner();
        jPanel12 = new JPanel();
        giorno9 = new JSpinner();
        jPanel13 = new JPanel();
        giorno10 = new JSpinner();
        jPanel14 = new JPanel();
        giorno11 = new JSpinner();
        jPanel15 = new JPanel();
        giorno12 = new JSpinner();
        jPanel16 = new JPanel();
        giorno13 = new JSpinner();
        jPanel17 = new JPanel();
        giorno14 = new JSpinner();
        jPanel18 = new JPanel();
        giorno15 = new JSpinner();
        nomeFesta1 = new JTextField();
        nomeFesta2 = new JTextField();
        nomeFesta3 = new JTextField();
        nomeFesta4 = new JTextField();
        nomeFesta5 = new JTextField();
        nomeFesta6 = new JTextField();
        nomeFesta7 = new JTextField();
        nomeFesta8 = new JTextField();
        nomeFesta9 = new JTextField();
        nomeFesta10 = new JTextField();
        nomeFesta11 = new JTextField();
        nomeFesta12 = new JTextField();
        nomeFesta13 = new JTextField();
        nomeFesta14 = new JTextField();
        nomeFesta15 = new JTextField();
        jSeparator1 = new JSeparator();
        jSeparator2 = new JSeparator();
        jSeparator3 = new JSeparator();
        jSeparator4 = new JSeparator();
        jSeparator5 = new JSeparator();
        jSeparator6 = new JSeparator();
        jSeparator7 = new JSeparator();
        jPanel1 = new JPanel();
        jLabel1 = new JLabel();

        // Reads the ResourceMap for Festivitue0 from the MainLauncher application's context; keys
        // such as Form.background below are looked up in it.
        ResourceMap resourceMap = ((MainLauncher) Application.getInstance(applicazione.MainLauncher.class)).getContext().getResourceMap(Festivitue0.class);
        setBackground(resourceMap.getColor("Form.background"));
        setAutoscrolls(true);
        setMinimumSize(new Dimension(0, 0));
        setName("Form");
        // The panel's preferred 620 by 730 is smaller than jPanel19's preferred 644 by 1200 set
        // below, so jScrollPane1, with its default as-needed policy, shows scroll bars at that
        // size.
        setPreferredSize(new Dimension(620, 730));
        jScrollPane1.setName("jScrollPane1");

        jPanel19.setMinimumSize(new Dimension(0, 0));
        jPanel19.setName("jPanel19");
        jPanel19.setOpaque(false);
        jPanel19.setPreferredSize(new Dimension(644, 1200));

        jPanel2.setForeground(resourceMap.getColor("jPanel2.foreground"));
        jPanel2.setAutoscrolls(true);
        jPanel2.setName("jPanel2");
        jPanel2.setOpaque(false);
        jPanel2.setPreferredSize(new Dimension(580, 590));
        // The constraints below use grid columns 0 to 6 and rows 0 to 19: separators in columns 0,
        // 2, 4 and 6 and in rows 0, 2 and 19, headings in row 1, and the sixteen rows in 3 to 18.
        jPanel2.setLayout(new GridBagLayout());

        // The empty Object array means the resource string takes no format arguments; only
        // abilita0 also gets maximum and minimum sizes, while the others get only the 23 by 23
        // preferred size.
        abilita0.setText(resourceMap.getString("abilita0.text", new Object[0]));
        abilita0.setMaximumSize(new Dimension(25, 25));
        abilita0.setMinimumSize(new Dimension(0, 0));
        abilita0.setName("abilita0");
        abilita0.setOpaque(false);
        abilita0.setPreferredSize(new Dimension(23, 23));
        // Item events go to abilita0ItemStateChanged, which enables or disables giorno0 and
        // nomeFesta0; they also fire when aggiornaTutto calls setSelected with a changed value.
        abilita0.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                abilita0ItemStateChanged(evt);
            }
        });

        // Form row 0 sits at gridy 3 because rows 0 to 2 hold the top separator, the headings and
        // the heading separator; insets of 3 above and below space the checkboxes.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.insets = new Insets(3, 0, 3, 0);
        jPanel2.add(abilita0, gridBagConstraints);

        abilita1.setText(resourceMap.getString("abilita1.text", new Object[0]));
        abilita1.setName("abilita1");
        abilita1.setOpaque(false);
        abilita1.setPreferredSize(new Dimension(23, 23));
        abilita1.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                abilita1ItemStateChanged(evt);
            }
        });

        // A new GridBagConstraints is made for each component, so no setting from the previous one
        // carries over; abilita1 goes to gridy 4, and abilita15 ends at gridy 18.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.insets = new Insets(3, 0, 3, 0);
        jPanel2.add(abilita1, gridBagConstraints);

        // abilita2 to abilita15 repeat the same text, size and listener set-up as abilita1, each
        // handing its events to the handler with its own index.
        abilita2.setText(resourceMap.getString("abilita2.text", new Object[0]));
        abilita2.setName("abilita2");
        abilita2.setOpaque(false);
        abilita2.setPreferredSize(new Dimension(23, 23));
        abilita2.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                abilita2ItemStateChanged(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.insets = new Insets(3, 0, 3, 0);
        jPanel2.add(abilita2, gridBagConstraints);

        abilita3.setText(resourceMap.getString("abilita3.text", new Object[0]));
        abilita3.setName("abilita3");
        abilita3.setOpaque(false);
        abilita3.setPreferredSize(new Dimension(23, 23));
        abilita3.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                abilita3ItemStateChanged(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.insets = new Insets(3, 0, 3, 0);
        jPanel2.add(abilita3, gridBagConstraints);

        abilita4.setText(resourceMap.getString("abilita4.text", new Object[0]));
        abilita4.setName("abilita4");
        abilita4.setOpaque(false);
        abilita4.setPreferredSize(new Dimension(23, 23));
        abilita4.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                abilita4ItemStateChanged(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.insets = new Insets(3, 0, 3, 0);
        jPanel2.add(abilita4, gridBagConstraints);

        abilita5.setText(resourceMap.getString("abilita5.text", new Object[0]));
        abilita5.setName("abilita5");
        abilita5.setOpaque(false);
        abilita5.setPreferredSize(new Dimension(23, 23));
        abilita5.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                abilita5ItemStateChanged(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.insets = new Insets(3, 0, 3, 0);
        jPanel2.add(abilita5, gridBagConstraints);

        abilita6.setText(resourceMap.getString("abilita6.text", new Object[0]));
        abilita6.setName("abilita6");
        abilita6.setOpaque(false);
        abilita6.setPreferredSize(new Dimension(23, 23));
        abilita6.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                abilita6ItemStateChanged(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.insets = new Insets(3, 0, 3, 0);
        jPanel2.add(abilita6, gridBagConstraints);

        abilita7.setText(resourceMap.getString("abilita7.text", new Object[0]));
        abilita7.setName("abilita7");
        abilita7.setOpaque(false);
        abilita7.setPreferredSize(new Dimension(23, 23));
        abilita7.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                abilita7ItemStateChanged(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.insets = new Insets(3, 0, 3, 0);
        jPanel2.add(abilita7, gridBagConstraints);

        abilita8.setText(resourceMap.getString("abilita8.text", new Object[0]));
        abilita8.setName("abilita8");
        abilita8.setOpaque(false);
        abilita8.setPreferredSize(new Dimension(23, 23));
        abilita8.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                abilita8ItemStateChanged(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.insets = new Insets(3, 0, 3, 0);
        jPanel2.add(abilita8, gridBagConstraints);

        abilita9.setText(resourceMap.getString("abilita9.text", new Object[0]));
        abilita9.setName("abilita9");
        abilita9.setOpaque(false);
        abilita9.setPreferredSize(new Dimension(23, 23));
        abilita9.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                abilita9ItemStateChanged(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.insets = new Insets(3, 0, 3, 0);
        jPanel2.add(abilita9, gridBagConstraints);

        abilita10.setText(resourceMap.getString("abilita10.text", new Object[0]));
        abilita10.setName("abilita10");
        abilita10.setOpaque(false);
        abilita10.setPreferredSize(new Dimension(23, 23));
        abilita10.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                abilita10ItemStateChanged(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 13;
        gridBagConstraints.insets = new Insets(3, 0, 3, 0);
        jPanel2.add(abilita10, gridBagConstraints);

        abilita11.setText(resourceMap.getString("abilita11.text", new Object[0]));
        abilita11.setName("abilita11");
        abilita11.setOpaque(false);
        abilita11.setPreferredSize(new Dimension(23, 23));
        abilita11.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                abilita11ItemStateChanged(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 14;
        gridBagConstraints.insets = new Insets(3, 0, 3, 0);
        jPanel2.add(abilita11, gridBagConstraints);

        abilita12.setText(resourceMap.getString("abilita12.text", new Object[0]));
        abilita12.setName("abilita12");
        abilita12.setOpaque(false);
        abilita12.setPreferredSize(new Dimension(23, 23));
        abilita12.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                abilita12ItemStateChanged(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 15;
        gridBagConstraints.insets = new Insets(3, 0, 3, 0);
        jPanel2.add(abilita12, gridBagConstraints);

        abilita13.setText(resourceMap.getString("abilita13.text", new Object[0]));
        abilita13.setName("abilita13");
        abilita13.setOpaque(false);
        abilita13.setPreferredSize(new Dimension(23, 23));
        abilita13.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                abilita13ItemStateChanged(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 16;
        gridBagConstraints.insets = new Insets(3, 0, 3, 0);
        jPanel2.add(abilita13, gridBagConstraints);

        abilita14.setText(resourceMap.getString("abilita14.text", new Object[0]));
        abilita14.setName("abilita14");
        abilita14.setOpaque(false);
        abilita14.setPreferredSize(new Dimension(23, 23));
        abilita14.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                abilita14ItemStateChanged(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 17;
        gridBagConstraints.insets = new Insets(3, 0, 3, 0);
        jPanel2.add(abilita14, gridBagConstraints);

        abilita15.setText(resourceMap.getString("abilita15.text", new Object[0]));
        abilita15.setName("abilita15");
        abilita15.setOpaque(false);
        abilita15.setPreferredSize(new Dimension(23, 23));
        abilita15.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                abilita15ItemStateChanged(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 18;
        gridBagConstraints.insets = new Insets(3, 0, 3, 0);
        jPanel2.add(abilita15, gridBagConstraints);

        // Headings sit on grid row 1: jLabel2 above the checkbox column 1, jLabel3 above the date
        // column 3 and jLabel4 above the name column 5.
        jLabel2.setFont(resourceMap.getFont("jLabel2.font"));
        jLabel2.setForeground(resourceMap.getColor("jLabel2.foreground"));
        jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2.setText(resourceMap.getString("jLabel2.text", new Object[0]));
        jLabel2.setName("jLabel2");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        jPanel2.add(jLabel2, gridBagConstraints);

        jLabel3.setFont(resourceMap.getFont("jLabel3.font"));
        jLabel3.setForeground(resourceMap.getColor("jLabel3.foreground"));
        jLabel3.setText(resourceMap.getString("jLabel3.text", new Object[0]));
        jLabel3.setName("jLabel3");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        // Insets of 30 on each side widen column 3 around its heading.
        gridBagConstraints.insets = new Insets(0, 30, 0, 30);
        jPanel2.add(jLabel3, gridBagConstraints);

        jPanel3.setName("jPanel3");
        jPanel3.setOpaque(false);
        // jPanel3 is 160 wide and giorno0 sits at x 50 with width 110, so 50 + 110 fills it
        // exactly; a height of -1 gives the spinner its preferred height.
        jPanel3.setPreferredSize(new Dimension(160, 25));
        jPanel3.setLayout(new AbsoluteLayout());

        giorno0.setFont(resourceMap.getFont("giorno0.font"));
        // A temporary default model; the constructor replaces it once initComponents returns.
        giorno0.setModel(new SpinnerDateModel());
        giorno0.setName("giorno0");
        jPanel3.add(giorno0, new AbsoluteConstraints(50, 0, 110, -1));

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 3;
        // fill HORIZONTAL stretches the holder across the full width of column 3.
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        jPanel2.add(jPanel3, gridBagConstraints);

        jPanel4.setName("jPanel4");
        jPanel4.setOpaque(false);
        jPanel4.setPreferredSize(new Dimension(160, 25));
        jPanel4.setLayout(new AbsoluteLayout());

        giorno1.setFont(resourceMap.getFont("giorno1.font"));
        giorno1.setModel(new SpinnerDateModel());
        giorno1.setName("giorno1");
        giorno1.setOpaque(false);
        jPanel4.add(giorno1, new AbsoluteConstraints(50, 0, 110, -1));

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        jPanel2.add(jPanel4, gridBagConstraints);

        jPanel5.setName("jPanel5");
        jPanel5.setOpaque(false);
        // Holders from jPanel5 on are 22 high, while jPanel3 and jPanel4 are 25.
        jPanel5.setPreferredSize(new Dimension(160, 22));
        jPanel5.setLayout(new AbsoluteLayout());

        giorno2.setFont(resourceMap.getFont("giorno2.font"));
        giorno2.setModel(new SpinnerDateModel());
        giorno2.setName("giorno2");
        giorno2.setOpaque(false);
        jPanel5.add(giorno2, new AbsoluteConstraints(50, 0, 110, -1));

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        jPanel2.add(jPanel5, gridBagConstraints);

        jPanel6.setName("jPanel6");
        jPanel6.setOpaque(false);
        jPanel6.setPreferredSize(new Dimension(160, 22));
        jPanel6.setLayout(new AbsoluteLayout());

        // giorno3 reads the giorno15.font key, as do giorno4, giorno5 and giorno6, so changing
        // that key restyles five spinners.
        giorno3.setFont(resourceMap.getFont("giorno15.font"));
        giorno3.setModel(new SpinnerDateModel());
        giorno3.setName("giorno3");
        giorno3.setOpaque(false);
        jPanel6.add(giorno3, new AbsoluteConstraints(50, 0, 110, -1));

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        jPanel2.add(jPanel6, gridBagConstraints);

        jPanel7.setName("jPanel7");
        jPanel7.setOpaque(false);
        jPanel7.setPreferredSize(new Dimension(160, 22));
        jPanel7.setLayout(new AbsoluteLayout());

        giorno4.setFont(resourceMap.getFont("giorno15.font"));
        giorno4.setModel(new SpinnerDateModel());
        giorno4.setName("giorno4");
        giorno4.setOpaque(false);
        jPanel7.add(giorno4, new AbsoluteConstraints(50, 0, 110, -1));

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        jPanel2.add(jPanel7, gridBagConstraints);

        // Only jPanel8 is made non-focusable and given a minimum size, 182 by 22, wider than its
        // 160 preferred width.
        jPanel8.setFocusable(false);
        jPanel8.setMinimumSize(new Dimension(182, 22));
        jPanel8.setName("jPanel8");
        jPanel8.setOpaque(false);
        jPanel8.setPreferredSize(new Dimension(160, 22));
        jPanel8.setLayout(new AbsoluteLayout());

        giorno5.setFont(resourceMap.getFont("giorno15.font"));
        giorno5.setModel(new SpinnerDateModel());
        giorno5.setName("giorno5");
        giorno5.setOpaque(false);
        jPanel8.add(giorno5, new AbsoluteConstraints(50, 0, 110, -1));

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        jPanel2.add(jPanel8, gridBagConstraints);

        // jLabel4 heads the name column; its insets of 20 on each side are smaller than the 30 the
        // name fields use below.
        jLabel4.setFont(resourceMap.getFont("jLabel4.font"));
        jLabel4.setForeground(resourceMap.getColor("jLabel4.foreground"));
        jLabel4.setText(resourceMap.getString("jLabel4.text", new Object[0]));
        jLabel4.setName("jLabel4");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new Insets(0, 20, 0, 20);
        jPanel2.add(jLabel4, gridBagConstraints);

        // All sixteen name fields read the nomeFesta0.font key, so that key restyles the whole
        // column.
        nomeFesta0.setFont(resourceMap.getFont("nomeFesta0.font"));
        // The starting text comes from the nomeFesta0.text key and stays until aggiornaTutto loads
        // a name into a ticked row.
        nomeFesta0.setText(resourceMap.getString("nomeFesta0.text", new Object[0]));
        nomeFesta0.setName("nomeFesta0");
        // Only nomeFesta0 gets a 60 by 20 preferred size; with fill HORIZONTAL each name field
        // still widens to the column.
        nomeFesta0.setPreferredSize(new Dimension(60, 20));
        // A click goes to nomeFesta0MouseClicked, which selects the field's whole text.
        nomeFesta0.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                nomeFesta0MouseClicked(evt);
            }
        });
        // keyTyped events go to nomeFesta0KeyTyped; pressed and released events are not listened
        // to.
        nomeFesta0.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                nomeFesta0KeyTyped(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        // Insets of 30 on the left and right set the margins of the name column.
        gridBagConstraints.insets = new Insets(0, 30, 0, 30);
        jPanel2.add(nomeFesta0, gridBagConstraints);

        jPanel9.setName("jPanel9");
        jPanel9.setOpaque(false);
        jPanel9.setPreferredSize(new Dimension(160, 22));
        jPanel9.setLayout(new AbsoluteLayout());

        giorno6.setFont(resourceMap.getFont("giorno15.font"));
        giorno6.setModel(new SpinnerDateModel());
        giorno6.setName("giorno6");
        giorno6.setOpaque(false);
        jPanel9.add(giorno6, new AbsoluteConstraints(50, 0, 110, -1));

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        jPanel2.add(jPanel9, gridBagConstraints);

        jPanel10.setName("jPanel10");
        jPanel10.setOpaque(false);
        jPanel10.setPreferredSize(new Dimension(160, 22));
        jPanel10.setLayout(new AbsoluteLayout());

        // giorno7 to giorno15 each read their own giornoN.font key, like giorno0 to giorno2; only
        // giorno3 to giorno6 borrow giorno15.font.
        giorno7.setFont(resourceMap.getFont("giorno7.font"));
        giorno7.setModel(new SpinnerDateModel());
        giorno7.setName("giorno7");
        giorno7.setOpaque(false);
        jPanel10.add(giorno7, new AbsoluteConstraints(50, 0, 110, -1));

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        jPanel2.add(jPanel10, gridBagConstraints);

        jPanel11.setName("jPanel11");
        jPanel11.setOpaque(false);
        jPanel11.setPreferredSize(new Dimension(160, 22));
        jPanel11.setLayout(new AbsoluteLayout());

        giorno8.setFont(resourceMap.getFont("giorno8.font"));
        giorno8.setModel(new SpinnerDateModel());
        giorno8.setName("giorno8");
        giorno8.setOpaque(false);
        jPanel11.add(giorno8, new AbsoluteConstraints(50, 0, 110, -1));

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        jPanel2.add(jPanel11, gridBagConstraints);

        jPanel12.setName("jPanel12");
        jPanel12.setOpaque(false);
        jPanel12.setPreferredSize(new Dimension(160, 22));
        jPanel12.setLayout(new AbsoluteLayout());

        giorno9.setFont(resourceMap.getFont("giorno9.font"));
        giorno9.setModel(new SpinnerDateModel());
        giorno9.setName("giorno9");
        giorno9.setOpaque(false);
        jPanel12.add(giorno9, new AbsoluteConstraints(50, 0, 110, -1));

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        jPanel2.add(jPanel12, gridBagConstraints);

        jPanel13.setName("jPanel13");
        jPanel13.setOpaque(false);
        jPanel13.setPreferredSize(new Dimension(160, 22));
        jPanel13.setLayout(new AbsoluteLayout());

        giorno10.setFont(resourceMap.getFont("giorno10.font"));
        giorno10.setModel(new SpinnerDateModel());
        giorno10.setName("giorno10");
        giorno10.setOpaque(false);
        jPanel13.add(giorno10, new AbsoluteConstraints(50, 0, 110, -1));

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 13;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        jPanel2.add(jPanel13, gridBagConstraints);

        jPanel14.setName("jPanel14");
        jPanel14.setOpaque(false);
        jPanel14.setPreferredSize(new Dimension(160, 22));
        jPanel14.setLayout(new AbsoluteLayout());

        giorno11.setFont(resourceMap.getFont("giorno11.font"));
        giorno11.setModel(new SpinnerDateModel());
        giorno11.setName("giorno11");
        giorno11.setOpaque(false);
        jPanel14.add(giorno11, new AbsoluteConstraints(50, 0, 110, -1));

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 14;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        jPanel2.add(jPanel14, gridBagConstraints);

        jPanel15.setName("jPanel15");
        jPanel15.setOpaque(false);
        jPanel15.setPreferredSize(new Dimension(160, 22));
        jPanel15.setLayout(new AbsoluteLayout());

        giorno12.setFont(resourceMap.getFont("giorno12.font"));
        giorno12.setModel(new SpinnerDateModel());
        giorno12.setName("giorno12");
        giorno12.setOpaque(false);
        jPanel15.add(giorno12, new AbsoluteConstraints(50, 0, 110, -1));

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 15;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        jPanel2.add(jPanel15, gridBagConstraints);

        jPanel16.setName("jPanel16");
        jPanel16.setOpaque(false);
        jPanel16.setPreferredSize(new Dimension(160, 22));
        jPanel16.setLayout(new AbsoluteLayout());

        giorno13.setFont(resourceMap.getFont("giorno13.font"));
        giorno13.setModel(new SpinnerDateModel());
        giorno13.setName("giorno13");
        giorno13.setOpaque(false);
        jPanel16.add(giorno13, new AbsoluteConstraints(50, 0, 110, -1));

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 16;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        jPanel2.add(jPanel16, gridBagConstraints);

        jPanel17.setName("jPanel17");
        jPanel17.setOpaque(false);
        jPanel17.setPreferredSize(new Dimension(160, 22));
        jPanel17.setLayout(new AbsoluteLayout());

        giorno14.setFont(resourceMap.getFont("giorno14.font"));
        giorno14.setModel(new SpinnerDateModel());
        giorno14.setName("giorno14");
        giorno14.setOpaque(false);
        jPanel17.add(giorno14, new AbsoluteConstraints(50, 0, 110, -1));

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 17;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        jPanel2.add(jPanel17, gridBagConstraints);

        jPanel18.setName("jPanel18");
        jPanel18.setOpaque(false);
        jPanel18.setPreferredSize(new Dimension(160, 22));
        jPanel18.setLayout(new AbsoluteLayout());

        giorno15.setFont(resourceMap.getFont("giorno15.font"));
        giorno15.setModel(new SpinnerDateModel());
        giorno15.setName("giorno15");
        giorno15.setOpaque(false);
        jPanel18.add(giorno15, new AbsoluteConstraints(50, 0, 110, -1));

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 18;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        jPanel2.add(jPanel18, gridBagConstraints);

        // nomeFesta1 to nomeFesta15 follow nomeFesta0 at gridy 4 to 18 of column 5, each with
        // click and key handlers for its own index.
        nomeFesta1.setFont(resourceMap.getFont("nomeFesta0.font"));
        nomeFesta1.setText(resourceMap.getString("nomeFesta1.text", new Object[0]));
        nomeFesta1.setName("nomeFesta1");
        nomeFesta1.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                nomeFesta1MouseClicked(evt);
            }
        });
        nomeFesta1.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                nomeFesta1KeyTyped(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new Insets(0, 30, 0, 30);
        jPanel2.add(nomeFesta1, gridBagConstraints);

        nomeFesta2.setFont(resourceMap.getFont("nomeFesta0.font"));
        nomeFesta2.setText(resourceMap.getString("nomeFesta2.text", new Object[0]));
        nomeFesta2.setName("nomeFesta2");
        nomeFesta2.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                nomeFesta2MouseClicked(evt);
            }
        });
        nomeFesta2.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                nomeFesta2KeyTyped(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new Insets(0, 30, 0, 30);
        jPanel2.add(nomeFesta2, gridBagConstraints);

        nomeFesta3.setFont(resourceMap.getFont("nomeFesta0.font"));
        nomeFesta3.setText(resourceMap.getString("nomeFesta3.text", new Object[0]));
        nomeFesta3.setName("nomeFesta3");
        nomeFesta3.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                nomeFesta3MouseClicked(evt);
            }
        });
        nomeFesta3.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                nomeFesta3KeyTyped(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new Insets(0, 30, 0, 30);
        jPanel2.add(nomeFesta3, gridBagConstraints);

        nomeFesta4.setFont(resourceMap.getFont("nomeFesta0.font"));
        nomeFesta4.setText(resourceMap.getString("nomeFesta4.text", new Object[0]));
        nomeFesta4.setName("nomeFesta4");
        nomeFesta4.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                nomeFesta4MouseClicked(evt);
            }
        });
        nomeFesta4.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                nomeFesta4KeyTyped(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new Insets(0, 30, 0, 30);
        jPanel2.add(nomeFesta4, gridBagConstraints);

        nomeFesta5.setFont(resourceMap.getFont("nomeFesta0.font"));
        nomeFesta5.setText(resourceMap.getString("nomeFesta5.text", new Object[0]));
        nomeFesta5.setName("nomeFesta5");
        nomeFesta5.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                nomeFesta5MouseClicked(evt);
            }
        });
        nomeFesta5.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                nomeFesta5KeyTyped(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new Insets(0, 30, 0, 30);
        jPanel2.add(nomeFesta5, gridBagConstraints);

        nomeFesta6.setFont(resourceMap.getFont("nomeFesta0.font"));
        nomeFesta6.setText(resourceMap.getString("nomeFesta6.text", new Object[0]));
        nomeFesta6.setName("nomeFesta6");
        nomeFesta6.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                nomeFesta6MouseClicked(evt);
            }
        });
        nomeFesta6.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                nomeFesta6KeyTyped(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new Insets(0, 30, 0, 30);
        jPanel2.add(nomeFesta6, gridBagConstraints);

        nomeFesta7.setFont(resourceMap.getFont("nomeFesta0.font"));
        nomeFesta7.setText(resourceMap.getString("nomeFesta7.text", new Object[0]));
        nomeFesta7.setName("nomeFesta7");
        nomeFesta7.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                nomeFesta7MouseClicked(evt);
            }
        });
        nomeFesta7.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                nomeFesta7KeyTyped(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new Insets(0, 30, 0, 30);
        jPanel2.add(nomeFesta7, gridBagConstraints);

        nomeFesta8.setFont(resourceMap.getFont("nomeFesta0.font"));
        nomeFesta8.setText(resourceMap.getString("nomeFesta8.text", new Object[0]));
        nomeFesta8.setName("nomeFesta8");
        nomeFesta8.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                nomeFesta8MouseClicked(evt);
            }
        });
        nomeFesta8.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                nomeFesta8KeyTyped(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new Insets(0, 30, 0, 30);
        jPanel2.add(nomeFesta8, gridBagConstraints);

        nomeFesta9.setFont(resourceMap.getFont("nomeFesta0.font"));
        nomeFesta9.setText(resourceMap.getString("nomeFesta9.text", new Object[0]));
        nomeFesta9.setName("nomeFesta9");
        nomeFesta9.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                nomeFesta9MouseClicked(evt);
            }
        });
        nomeFesta9.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                nomeFesta9KeyTyped(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new Insets(0, 30, 0, 30);
        jPanel2.add(nomeFesta9, gridBagConstraints);

        nomeFesta10.setFont(resourceMap.getFont("nomeFesta0.font"));
        nomeFesta10.setText(resourceMap.getString("nomeFesta10.text", new Object[0]));
        nomeFesta10.setName("nomeFesta10");
        nomeFesta10.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                nomeFesta10MouseClicked(evt);
            }
        });
        nomeFesta10.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                nomeFesta10KeyTyped(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 13;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new Insets(0, 30, 0, 30);
        jPanel2.add(nomeFesta10, gridBagConstraints);

        nomeFesta11.setFont(resourceMap.getFont("nomeFesta0.font"));
        nomeFesta11.setText(resourceMap.getString("nomeFesta11.text", new Object[0]));
        nomeFesta11.setName("nomeFesta11");
        nomeFesta11.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                nomeFesta11MouseClicked(evt);
            }
        });
        nomeFesta11.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                nomeFesta11KeyTyped(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 14;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new Insets(0, 30, 0, 30);
        jPanel2.add(nomeFesta11, gridBagConstraints);

        nomeFesta12.setFont(resourceMap.getFont("nomeFesta0.font"));
        nomeFesta12.setText(resourceMap.getString("nomeFesta12.text", new Object[0]));
        nomeFesta12.setName("nomeFesta12");
        nomeFesta12.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                nomeFesta12MouseClicked(evt);
            }
        });
        nomeFesta12.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                nomeFesta12KeyTyped(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 15;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new Insets(0, 30, 0, 30);
        jPanel2.add(nomeFesta12, gridBagConstraints);

        nomeFesta13.setFont(resourceMap.getFont("nomeFesta0.font"));
        nomeFesta13.setText(resourceMap.getString("nomeFesta13.text", new Object[0]));
        nomeFesta13.setName("nomeFesta13");
        nomeFesta13.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                nomeFesta13MouseClicked(evt);
            }
        });
        nomeFesta13.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                nomeFesta13KeyTyped(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 16;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new Insets(0, 30, 0, 30);
        jPanel2.add(nomeFesta13, gridBagConstraints);

        nomeFesta14.setFont(resourceMap.getFont("nomeFesta0.font"));
        nomeFesta14.setText(resourceMap.getString("nomeFesta14.text", new Object[0]));
        nomeFesta14.setName("nomeFesta14");
        nomeFesta14.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                nomeFesta14MouseClicked(evt);
            }
        });
        nomeFesta14.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                nomeFesta14KeyTyped(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 17;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new Insets(0, 30, 0, 30);
        jPanel2.add(nomeFesta14, gridBagConstraints);

        nomeFesta15.setFont(resourceMap.getFont("nomeFesta0.font"));
        nomeFesta15.setText(resourceMap.getString("nomeFesta15.text", new Object[0]));
        nomeFesta15.setName("nomeFesta15");
        nomeFesta15.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                nomeFesta15MouseClicked(evt);
            }
        });
        nomeFesta15.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                nomeFesta15KeyTyped(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 18;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new Insets(0, 30, 0, 30);
        jPanel2.add(nomeFesta15, gridBagConstraints);

        // jSeparator1 runs under the headings on row 2 across columns 1 to 5, with 5 pixels above
        // and below.
        jSeparator1.setForeground(resourceMap.getColor("jSeparator1.foreground"));
        jSeparator1.setBorder(BorderFactory.createLineBorder(resourceMap.getColor("jSeparator1.border.lineColor")));
        jSeparator1.setName("jSeparator1");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new Insets(5, 0, 5, 0);
        jPanel2.add(jSeparator1, gridBagConstraints);

        jSeparator2.setForeground(resourceMap.getColor("jSeparator2.foreground"));
        // jSeparator2 and jSeparator3, at columns 2 and 4, divide the three columns; gridheight 18
        // spans rows 1 to 18, headings included.
        jSeparator2.setOrientation(SwingConstants.VERTICAL);
        jSeparator2.setBorder(BorderFactory.createLineBorder(resourceMap.getColor("jSeparator2.border.lineColor")));
        jSeparator2.setName("jSeparator2");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridheight = 18;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.insets = new Insets(0, 5, 0, 5);
        jPanel2.add(jSeparator2, gridBagConstraints);

        jSeparator3.setForeground(resourceMap.getColor("jSeparator3.foreground"));
        jSeparator3.setOrientation(SwingConstants.VERTICAL);
        jSeparator3.setBorder(BorderFactory.createLineBorder(resourceMap.getColor("jSeparator3.border.lineColor")));
        jSeparator3.setName("jSeparator3");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridheight = 18;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.insets = new Insets(0, 5, 0, 5);
        jPanel2.add(jSeparator3, gridBagConstraints);

        jSeparator4.setForeground(resourceMap.getColor("jSeparator4.foreground"));
        jSeparator4.setOrientation(SwingConstants.VERTICAL);
        jSeparator4.setBorder(BorderFactory.createLineBorder(resourceMap.getColor("jSeparator4.border.lineColor")));
        jSeparator4.setName("jSeparator4");
        gridBagConstraints = new GridBagConstraints();
        // jSeparator4 and jSeparator5 close the grid at columns 0 and 6, each with a 5-pixel inset
        // only on its outer side.
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridheight = 18;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        jPanel2.add(jSeparator4, gridBagConstraints);

        jSeparator5.setForeground(resourceMap.getColor("jSeparator5.foreground"));
        jSeparator5.setOrientation(SwingConstants.VERTICAL);
        jSeparator5.setBorder(BorderFactory.createLineBorder(resourceMap.getColor("jSeparator5.border.lineColor")));
        jSeparator5.setName("jSeparator5");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridheight = 18;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.insets = new Insets(0, 0, 0, 5);
        jPanel2.add(jSeparator5, gridBagConstraints);

        // jSeparator6 closes the grid at row 19 with 10 pixels below; it sets only a border colour
        // and no foreground.
        jSeparator6.setBorder(BorderFactory.createLineBorder(resourceMap.getColor("jSeparator6.border.lineColor")));
        jSeparator6.setName("jSeparator6");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 19;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new Insets(0, 0, 10, 0);
        jPanel2.add(jSeparator6, gridBagConstraints);

        // jSeparator7 tops the grid at row 0 with 10 pixels above.
        jSeparator7.setForeground(resourceMap.getColor("jSeparator7.foreground"));
        jSeparator7.setBorder(BorderFactory.createLineBorder(resourceMap.getColor("jSeparator7.border.lineColor")));
        jSeparator7.setName("jSeparator7");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = 2048;
        gridBagConstraints.insets = new Insets(10, 0, 0, 0);
        jPanel2.add(jSeparator7, gridBagConstraints);

        // jPanel1 holds the title label; its height is fixed at 47 by jPanel19's vertical group
        // below, whatever its own size settings say.
        jPanel1.setMinimumSize(new Dimension(354, 47));
        jPanel1.setName("jPanel1");
        jPanel1.setOpaque(false);
        jPanel1.setPreferredSize(new Dimension(450, 30));

        jLabel1.setFont(resourceMap.getFont("jLabel1.font"));
        jLabel1.setForeground(resourceMap.getColor("jLabel1.foreground"));
        jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1.setText(resourceMap.getString("jLabel1.text", new Object[0]));
        jLabel1.setName("jLabel1");
        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // The label's preferred width is 560 between container gaps, in parallel with a 0-to-580
        // gap that sets the panel's preferred width to 580.
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGap(0, 580, Short.MAX_VALUE)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(jLabel1, GroupLayout.DEFAULT_SIZE, 560, Short.MAX_VALUE)
                        .addContainerGap()))
        );
        // Vertically the label fills the panel between container gaps, next to a 0-to-47 gap that
        // gives a preferred height of 47.
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGap(0, 47, Short.MAX_VALUE)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(jLabel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addContainerGap()))
        );

        // The non-resizable trailing group (false) makes jPanel1 and jPanel2 share one width; a
        // flexible gap comes before them and a gap of at least 54 after.
        GroupLayout jPanel19Layout = new GroupLayout(jPanel19);
        jPanel19.setLayout(jPanel19Layout);
        jPanel19Layout.setHorizontalGroup(
            jPanel19Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel19Layout.createSequentialGroup()
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(jPanel19Layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                        .addComponent(jPanel1, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 580, Short.MAX_VALUE)
                        .addComponent(jPanel2, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addContainerGap(54, Short.MAX_VALUE))
        );
        // Vertically jPanel1 is fixed at 47, then comes a related gap, then jPanel2 at its
        // preferred height, then a fixed 546-pixel gap at the bottom.
        jPanel19Layout.setVerticalGroup(
            jPanel19Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel19Layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, 47, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(jPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addGap(546, 546, 546))
        );

        // jPanel19 is the scrolled content; its explicit preferred size of 644 by 1200, not its
        // layout, sets the scrolled area.
        jScrollPane1.setViewportView(jPanel19);

        // The scroll pane fills this panel in both directions.
        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jScrollPane1)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jScrollPane1)
        );
    }//GEN-END:initComponents

    /**
     * Passes the event, the limit 16 and nomeFesta0 to Utili.setLunghezzaField;
     * controllaProgrammazione checks the same 16, so the two numbers must change together.
     */
    private void nomeFesta0KeyTyped(KeyEvent evt) {//GEN-FIRST:event_nomeFesta0KeyTyped
        utility.setLunghezzaField(evt, 16, nomeFesta0);
    }//GEN-LAST:event_nomeFesta0KeyTyped

    /**
     * Same call for nomeFesta1; each of the sixteen handlers passes the field with its own index.
     */
    private void nomeFesta1KeyTyped(KeyEvent evt) {//GEN-FIRST:event_nomeFesta1KeyTyped
       utility.setLunghezzaField(evt, 16, nomeFesta1);
    }//GEN-LAST:event_nomeFesta1KeyTyped

    private void nomeFesta2KeyTyped(KeyEvent evt) {//GEN-FIRST:event_nomeFesta2KeyTyped
        utility.setLunghezzaField(evt, 16, nomeFesta2);
    }//GEN-LAST:event_nomeFesta2KeyTyped

    private void nomeFesta3KeyTyped(KeyEvent evt) {//GEN-FIRST:event_nomeFesta3KeyTyped
        utility.setLunghezzaField(evt, 16, nomeFesta3);
    }//GEN-LAST:event_nomeFesta3KeyTyped

    private void nomeFesta4KeyTyped(KeyEvent evt) {//GEN-FIRST:event_nomeFesta4KeyTyped
        utility.setLunghezzaField(evt, 16, nomeFesta4);
    }//GEN-LAST:event_nomeFesta4KeyTyped

    private void nomeFesta5KeyTyped(KeyEvent evt) {//GEN-FIRST:event_nomeFesta5KeyTyped
        utility.setLunghezzaField(evt, 16, nomeFesta5);
    }//GEN-LAST:event_nomeFesta5KeyTyped

    private void nomeFesta6KeyTyped(KeyEvent evt) {//GEN-FIRST:event_nomeFesta6KeyTyped
        utility.setLunghezzaField(evt, 16, nomeFesta6);
    }//GEN-LAST:event_nomeFesta6KeyTyped

    private void nomeFesta7KeyTyped(KeyEvent evt) {//GEN-FIRST:event_nomeFesta7KeyTyped
        utility.setLunghezzaField(evt, 16, nomeFesta7);
    }//GEN-LAST:event_nomeFesta7KeyTyped

    private void nomeFesta8KeyTyped(KeyEvent evt) {//GEN-FIRST:event_nomeFesta8KeyTyped
        utility.setLunghezzaField(evt, 16, nomeFesta8);
    }//GEN-LAST:event_nomeFesta8KeyTyped

    private void nomeFesta9KeyTyped(KeyEvent evt) {//GEN-FIRST:event_nomeFesta9KeyTyped
        utility.setLunghezzaField(evt, 16, nomeFesta9);
    }//GEN-LAST:event_nomeFesta9KeyTyped

    private void nomeFesta10KeyTyped(KeyEvent evt) {//GEN-FIRST:event_nomeFesta10KeyTyped
        utility.setLunghezzaField(evt, 16, nomeFesta10);
    }//GEN-LAST:event_nomeFesta10KeyTyped

    private void nomeFesta11KeyTyped(KeyEvent evt) {//GEN-FIRST:event_nomeFesta11KeyTyped
        utility.setLunghezzaField(evt, 16, nomeFesta11);
    }//GEN-LAST:event_nomeFesta11KeyTyped

    private void nomeFesta12KeyTyped(KeyEvent evt) {//GEN-FIRST:event_nomeFesta12KeyTyped
        utility.setLunghezzaField(evt, 16, nomeFesta12);
    }//GEN-LAST:event_nomeFesta12KeyTyped

    private void nomeFesta13KeyTyped(KeyEvent evt) {//GEN-FIRST:event_nomeFesta13KeyTyped
        utility.setLunghezzaField(evt, 16, nomeFesta13);
    }//GEN-LAST:event_nomeFesta13KeyTyped

    private void nomeFesta14KeyTyped(KeyEvent evt) {//GEN-FIRST:event_nomeFesta14KeyTyped
        utility.setLunghezzaField(evt, 16, nomeFesta14);
    }//GEN-LAST:event_nomeFesta14KeyTyped

    /**
     * Last keyTyped handler; the limit is written as 16 in each of the sixteen handlers.
     */
    private void nomeFesta15KeyTyped(KeyEvent evt) {//GEN-FIRST:event_nomeFesta15KeyTyped
        utility.setLunghezzaField(evt, 16, nomeFesta15);
    }//GEN-LAST:event_nomeFesta15KeyTyped

    /**
     * selectAll highlights the whole name on click, so the next typed key replaces it.
     */
    private void nomeFesta0MouseClicked(MouseEvent evt) {//GEN-FIRST:event_nomeFesta0MouseClicked
        nomeFesta0.selectAll();
    }//GEN-LAST:event_nomeFesta0MouseClicked

    private void nomeFesta1MouseClicked(MouseEvent evt) {//GEN-FIRST:event_nomeFesta1MouseClicked
        nomeFesta1.selectAll();
    }//GEN-LAST:event_nomeFesta1MouseClicked

    private void nomeFesta2MouseClicked(MouseEvent evt) {//GEN-FIRST:event_nomeFesta2MouseClicked
        nomeFesta2.selectAll();
    }//GEN-LAST:event_nomeFesta2MouseClicked

    private void nomeFesta3MouseClicked(MouseEvent evt) {//GEN-FIRST:event_nomeFesta3MouseClicked
        nomeFesta3.selectAll();
    }//GEN-LAST:event_nomeFesta3MouseClicked

    private void nomeFesta4MouseClicked(MouseEvent evt) {//GEN-FIRST:event_nomeFesta4MouseClicked
        nomeFesta4.selectAll();
    }//GEN-LAST:event_nomeFesta4MouseClicked

    private void nomeFesta5MouseClicked(MouseEvent evt) {//GEN-FIRST:event_nomeFesta5MouseClicked
        nomeFesta5.selectAll();
    }//GEN-LAST:event_nomeFesta5MouseClicked

    private void nomeFesta6MouseClicked(MouseEvent evt) {//GEN-FIRST:event_nomeFesta6MouseClicked
        nomeFesta6.selectAll();
    }//GEN-LAST:event_nomeFesta6MouseClicked

    private void nomeFesta7MouseClicked(MouseEvent evt) {//GEN-FIRST:event_nomeFesta7MouseClicked
        nomeFesta7.selectAll();
    }//GEN-LAST:event_nomeFesta7MouseClicked

    private void nomeFesta8MouseClicked(MouseEvent evt) {//GEN-FIRST:event_nomeFesta8MouseClicked
       nomeFesta8.selectAll();
    }//GEN-LAST:event_nomeFesta8MouseClicked

    private void nomeFesta9MouseClicked(MouseEvent evt) {//GEN-FIRST:event_nomeFesta9MouseClicked
        nomeFesta9.selectAll();
    }//GEN-LAST:event_nomeFesta9MouseClicked

    private void nomeFesta10MouseClicked(MouseEvent evt) {//GEN-FIRST:event_nomeFesta10MouseClicked
        nomeFesta10.selectAll();
    }//GEN-LAST:event_nomeFesta10MouseClicked

    private void nomeFesta11MouseClicked(MouseEvent evt) {//GEN-FIRST:event_nomeFesta11MouseClicked
       nomeFesta11.selectAll();
    }//GEN-LAST:event_nomeFesta11MouseClicked

    private void nomeFesta12MouseClicked(MouseEvent evt) {//GEN-FIRST:event_nomeFesta12MouseClicked
       nomeFesta12.selectAll();
    }//GEN-LAST:event_nomeFesta12MouseClicked

    private void nomeFesta13MouseClicked(MouseEvent evt) {//GEN-FIRST:event_nomeFesta13MouseClicked
       nomeFesta13.selectAll();
    }//GEN-LAST:event_nomeFesta13MouseClicked

    private void nomeFesta14MouseClicked(MouseEvent evt) {//GEN-FIRST:event_nomeFesta14MouseClicked
       nomeFesta14.selectAll();
    }//GEN-LAST:event_nomeFesta14MouseClicked

    private void nomeFesta15MouseClicked(MouseEvent evt) {//GEN-FIRST:event_nomeFesta15MouseClicked
        nomeFesta15.selectAll();
    }//GEN-LAST:event_nomeFesta15MouseClicked

    /**
     * Sets giorno0 and nomeFesta0 enabled exactly when abilita0 is ticked; it reads isSelected
     * instead of the event's state, so SELECTED and DESELECTED events are handled alike. The
     * enabled state affects only editing; salvaTutto reads abilita0 itself to choose what to
     * store.
     */
    private void abilita0ItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_abilita0ItemStateChanged
        if (abilita0.isSelected()) {
        nomeFesta0.setEnabled(true);
        giorno0.setEnabled(true);
         } else {
        nomeFesta0.setEnabled(false);
        giorno0.setEnabled(false);
    }
    }//GEN-LAST:event_abilita0ItemStateChanged

    /**
     * Same rule for row 1; aggiornaTutto relies on these handlers and repeats their effect
     * explicitly.
     */
    private void abilita1ItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_abilita1ItemStateChanged
        if (abilita1.isSelected()) {
        nomeFesta1.setEnabled(true);
        giorno1.setEnabled(true);
        } else {
        nomeFesta1.setEnabled(false);
        giorno1.setEnabled(false);
    }
    }//GEN-LAST:event_abilita1ItemStateChanged

    private void abilita2ItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_abilita2ItemStateChanged
        if (abilita2.isSelected()) {
        nomeFesta2.setEnabled(true);
        giorno2.setEnabled(true);
        } else {
        nomeFesta2.setEnabled(false);
        giorno2.setEnabled(false);
    }
    }//GEN-LAST:event_abilita2ItemStateChanged

    private void abilita3ItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_abilita3ItemStateChanged
        if (abilita3.isSelected()) {
        nomeFesta3.setEnabled(true);
        giorno3.setEnabled(true);
        } else {
        nomeFesta3.setEnabled(false);
        giorno3.setEnabled(false);
    }
    }//GEN-LAST:event_abilita3ItemStateChanged

    private void abilita4ItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_abilita4ItemStateChanged
        if (abilita4.isSelected()) {
        nomeFesta4.setEnabled(true);
        giorno4.setEnabled(true);
        } else {
        nomeFesta4.setEnabled(false);
        giorno4.setEnabled(false);
    }
    }//GEN-LAST:event_abilita4ItemStateChanged

    private void abilita5ItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_abilita5ItemStateChanged
        if (abilita5.isSelected()) {
        nomeFesta5.setEnabled(true);
        giorno5.setEnabled(true);
        } else {
        nomeFesta5.setEnabled(false);
        giorno5.setEnabled(false);
    }
    }//GEN-LAST:event_abilita5ItemStateChanged

    private void abilita6ItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_abilita6ItemStateChanged
        if (abilita6.isSelected()) {
        nomeFesta6.setEnabled(true);
        giorno6.setEnabled(true);
        } else {
        nomeFesta6.setEnabled(false);
        giorno6.setEnabled(false);
    }
    }//GEN-LAST:event_abilita6ItemStateChanged

    private void abilita7ItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_abilita7ItemStateChanged
        if (abilita7.isSelected()) {
        nomeFesta7.setEnabled(true);
        giorno7.setEnabled(true);
        } else {
        nomeFesta7.setEnabled(false);
        giorno7.setEnabled(false);
    }
    }//GEN-LAST:event_abilita7ItemStateChanged

    private void abilita8ItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_abilita8ItemStateChanged
        if (abilita8.isSelected()) {
        nomeFesta8.setEnabled(true);
        giorno8.setEnabled(true);
        } else {
        nomeFesta8.setEnabled(false);
        giorno8.setEnabled(false);
    }
    }//GEN-LAST:event_abilita8ItemStateChanged

    private void abilita9ItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_abilita9ItemStateChanged
        if (abilita9.isSelected()) {
        nomeFesta9.setEnabled(true);
        giorno9.setEnabled(true);
        } else {
        nomeFesta9.setEnabled(false);
        giorno9.setEnabled(false);
    }
    }//GEN-LAST:event_abilita9ItemStateChanged

    private void abilita10ItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_abilita10ItemStateChanged
        if (abilita10.isSelected()) {
        nomeFesta10.setEnabled(true);
        giorno10.setEnabled(true);
        } else {
        nomeFesta10.setEnabled(false);
        giorno10.setEnabled(false);
    }
    }//GEN-LAST:event_abilita10ItemStateChanged

    private void abilita11ItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_abilita11ItemStateChanged
        if (abilita11.isSelected()) {
        nomeFesta11.setEnabled(true);
        giorno11.setEnabled(true);
        } else {
        nomeFesta11.setEnabled(false);
        giorno11.setEnabled(false);
    }
    }//GEN-LAST:event_abilita11ItemStateChanged

    private void abilita12ItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_abilita12ItemStateChanged
        if (abilita12.isSelected()) {
        nomeFesta12.setEnabled(true);
        giorno12.setEnabled(true);
        } else {
        nomeFesta12.setEnabled(false);
        giorno12.setEnabled(false);
    }
    }//GEN-LAST:event_abilita12ItemStateChanged

    private void abilita13ItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_abilita13ItemStateChanged
        if (abilita13.isSelected()) {
        nomeFesta13.setEnabled(true);
        giorno13.setEnabled(true);
        } else {
        nomeFesta13.setEnabled(false);
        giorno13.setEnabled(false);
    }
    }//GEN-LAST:event_abilita13ItemStateChanged

    private void abilita14ItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_abilita14ItemStateChanged
        if (abilita14.isSelected()) {
        nomeFesta14.setEnabled(true);
        giorno14.setEnabled(true);
        } else {
        nomeFesta14.setEnabled(false);
        giorno14.setEnabled(false);
    }
    }//GEN-LAST:event_abilita14ItemStateChanged

    /**
     * Handler for row 15, the last; each of the sixteen touches only the spinner and field of its
     * own row.
     */
    private void abilita15ItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_abilita15ItemStateChanged
        if (abilita15.isSelected()) {
        nomeFesta15.setEnabled(true);
        giorno15.setEnabled(true);
        } else {
        nomeFesta15.setEnabled(false);
        giorno15.setEnabled(false);
    }
    }//GEN-LAST:event_abilita15ItemStateChanged
    
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JCheckBox abilita0;
    /**
     * Row N of the form is abilitaN, giornoN and nomeFestaN together, and index N in every Feste
     * array; declarations are sorted by name, so abilita10 comes before abilita2.
     */
    private JCheckBox abilita1;
    private JCheckBox abilita10;
    private JCheckBox abilita11;
    private JCheckBox abilita12;
    private JCheckBox abilita13;
    private JCheckBox abilita14;
    private JCheckBox abilita15;
    private JCheckBox abilita2;
    private JCheckBox abilita3;
    private JCheckBox abilita4;
    private JCheckBox abilita5;
    private JCheckBox abilita6;
    private JCheckBox abilita7;
    private JCheckBox abilita8;
    private JCheckBox abilita9;
    /**
     * A giornoN spinner holds a SpinnerDateModel after the constructor or aggiornaTutto, or a
     * CyclingSpinnerListModel after assegnaGiorno or assegnaMese; salvaTutto reads a date only in
     * the first case.
     */
    private JSpinner giorno0;
    private JSpinner giorno1;
    private JSpinner giorno10;
    private JSpinner giorno11;
    private JSpinner giorno12;
    private JSpinner giorno13;
    private JSpinner giorno14;
    private JSpinner giorno15;
    private JSpinner giorno2;
    private JSpinner giorno3;
    private JSpinner giorno4;
    private JSpinner giorno5;
    private JSpinner giorno6;
    private JSpinner giorno7;
    private JSpinner giorno8;
    private JSpinner giorno9;
    /**
     * jLabel1 is the title in jPanel1; jLabel2, jLabel3 and jLabel4 head the checkbox, date and
     * name columns.
     */
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    /**
     * jPanel1 is the title panel, jPanel19 the scrolled content and jPanel2 the grid.
     */
    private JPanel jPanel1;
    private JPanel jPanel10;
    private JPanel jPanel11;
    private JPanel jPanel12;
    private JPanel jPanel13;
    private JPanel jPanel14;
    private JPanel jPanel15;
    private JPanel jPanel16;
    private JPanel jPanel17;
    private JPanel jPanel18;
    private JPanel jPanel19;
    private JPanel jPanel2;
    /**
     * jPanel3 to jPanel18 are holders: jPanel(N+3) carries giornoN at a fixed offset inside.
     */
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JPanel jPanel5;
    private JPanel jPanel6;
    private JPanel jPanel7;
    private JPanel jPanel8;
    private JPanel jPanel9;
    private JScrollPane jScrollPane1;
    /**
     * jSeparator7 and jSeparator1 run above and below the headings, jSeparator6 closes the bottom,
     * and jSeparator2 to jSeparator5 are the vertical dividers.
     */
    private JSeparator jSeparator1;
    private JSeparator jSeparator2;
    private JSeparator jSeparator3;
    private JSeparator jSeparator4;
    private JSeparator jSeparator5;
    private JSeparator jSeparator6;
    private JSeparator jSeparator7;
    /**
     * salvaTutto reads the name fields only for ticked rows, but controllaProgrammazione tests
     * every one.
     */
    private JTextField nomeFesta0;
    private JTextField nomeFesta1;
    private JTextField nomeFesta10;
    private JTextField nomeFesta11;
    private JTextField nomeFesta12;
    private JTextField nomeFesta13;
    private JTextField nomeFesta14;
    private JTextField nomeFesta15;
    private JTextField nomeFesta2;
    private JTextField nomeFesta3;
    private JTextField nomeFesta4;
    private JTextField nomeFesta5;
    private JTextField nomeFesta6;
    private JTextField nomeFesta7;
    private JTextField nomeFesta8;
    private JTextField nomeFesta9;
    // End of variables declaration//GEN-END:variables
    
}
