/*
 * Builds and runs a Swing form that edits the per-area settings held in a GlobalConfiguration, one
 * grid row per area. The constructor installs the Liquid look and feel, creates the header labels
 * and binds ALT+K to an ActionEvent with command TEST. aggiornaTutto then rebuilds the grid from
 * the configuration: each row has an enable box, a name field, two flag checkboxes and time
 * combos. Ticking or clearing a row's enable box turns that row's other widgets on or off.
 * controllaProgrammazione checks name lengths, and salvaTutto writes the rows back. Both read the
 * widget arrays and numeroAree that aggiornaTutto leaves behind, so aggiornaTutto must run first.
 */
package applicazione;

import com.birosoft.liquid.LiquidLookAndFeel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.InputMap;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.event.EventListenerList;

import org.jdesktop.application.Application;
import org.jdesktop.application.ResourceMap;

/**
 * The visible grid lives in ContentPanel, which sits inside this gradient panel. aggiornaTutto
 * replaces ContentPanel's contents on every call, but the panel object itself and the header
 * labels stay the same.
 */
public class Aree extends SimpleGradientPanel {

    /**
     * Holds the ActionListeners that fireActionEvent notifies. It is created in the constructor,
     * after initComponents. removeActionListener tolerates a null value, but addActionListener and
     * fireActionEvent expect it to exist.
     */
    EventListenerList listeners;

    /**
     * Row count of the grid as last built by aggiornaTutto. It is zero until the first build.
     * controllaProgrammazione and the null-event path of disabilitatoItemStateChanged loop up to
     * this value, while salvaTutto takes its count from the configuration instead.
     */
    private int numeroAree;
    private Utili utility;
    /**
     * One name field per area, where index i is area i. controllaProgrammazione rejects names
     * longer than 16 characters.
     */
    private JTextField nomeArea[];
	/**
	 * Per-area time selectors. A combo's selected index is the stored time minus one. The arrays
	 * that aggiornaTutto allocates are sized to numeroAree and filled row by row, and
	 * tempoPreavvisoInserimento is the last widget created in each row.
	 */
	private JComboBox tempoRiciclo[],tempoAllarme[], tempoPreallarme[],tempoSoccorso[],tempoEsclusione[],tempoRonda[],durataConteggio[],finestraTemporale[],tempoPreavvisoInserimento[];
	/**
	 * abilitato[i] carries its own index as component name, and disabilitatoItemStateChanged
	 * parses that name to find the row. inserimentoRapido also feeds the boolean array that
	 * salvaTutto passes to configurazione.centrale.
	 */
	private JCheckBox abilitato[], inserimentoRapido[], preallarmeDisinserimento[];
    private GridBagLayout layout;
    /**
     * Container for the header labels and area rows. initComponents lays it out with GroupLayout,
     * and aggiornaTutto switches it to GridBagLayout.
     */
    private JPanel ContentPanel;
    private JLabel labelDurataConteggio;
    private JLabel labelEsclusioneTemporizzata;
    private JLabel labelFinestraTemporale;
    private JLabel labelInserimentoRapido;
    private JLabel labelNomeArea;
    private JLabel labelPreallarmeDisinserimento;
    private JLabel labelPreavvisoInserimento;
    private JLabel labelStato;
    private JLabel labelTempoAllarme;
    private JLabel labelTempoPreallarme;
    private JLabel labelTempoRiciclo;
    private JLabel labelTempoRonda;
    private JLabel labelTempoSoccorso;

    /**
     * Builds a form that shows only the header. The per-area rows appear only after aggiornaTutto
     * is called with a configuration.
     */
    public Aree(GlobalConfiguration configurazione) {
        // usa il merge sort legacy negli ordinamenti di Arrays/Collections
        System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
        // initComponents runs before the look and feel below is installed, so the labels it
        // creates keep the UI of whatever look and feel was current then. The widgets that
        // aggiornaTutto creates later pick up the Liquid look and feel.
        initComponents();
        listeners = new EventListenerList();
        utility = new Utili();
        // Start and end colours for SimpleGradientPanel's background: a pale blue of 220, 230, 255
        // and plain white.
        setStartColor(new Color(220,230,255));
        setEndColor(Color.WHITE);
        setDirection(0);

         try {
            // UIManager installs the look and feel for the whole application, not just this panel.
            // If loading fails, the stack trace is printed, a message dialog is shown, and
            // construction carries on with the previous look and feel.
            UIManager.setLookAndFeel("com.birosoft.liquid.LiquidLookAndFeel");
            LiquidLookAndFeel.setShowTableGrids(true); // table grids
            LiquidLookAndFeel.setDefaultRowBackgroundMode(false);
            LiquidLookAndFeel.setPanelTransparency(true);
        } catch(Exception e) {
            e.printStackTrace();
            JOptionPane.showMessageDialog(null, "IMPOSSIBILE CARICARE IL LOOK AND FEEL");
        }
        // ALT+K goes into the input map used when focus is anywhere inside this panel. Pressing it
        // while a name field or combo has focus therefore reaches the TEST action.
        KeyStroke control = KeyStroke.getKeyStroke(KeyEvent.VK_K, KeyEvent.ALT_MASK);
        InputMap inputMap = getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        inputMap.put(control, "TEST");
        // The event's source is this anonymous action, not the panel, and its command string is
        // TEST. A listener that compares the source with the panel will find no match.
        Action actionListener = new AbstractAction() {
            public void actionPerformed(ActionEvent actionEvent) {
                fireActionEvent(new ActionEvent(this, 0, "TEST"));
            }
        };
        getActionMap().put("TEST", actionListener);
    }
    /**
     * Creates ContentPanel and the thirteen header labels, then arranges them with GroupLayout.
     * Each label's font, colour and text come from resource keys built from its name, for example
     * labelStato.font. aggiornaTutto later discards this arrangement but keeps the same label
     * objects and their resource values.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {
        ContentPanel = new JPanel();
        labelStato = new JLabel();
        labelNomeArea = new JLabel();
        labelInserimentoRapido = new JLabel();
        labelPreallarmeDisinserimento = new JLabel();
        labelTempoAllarme = new JLabel();
        labelTempoRiciclo = new JLabel();
        labelTempoPreallarme = new JLabel();
        labelTempoSoccorso = new JLabel();
        labelEsclusioneTemporizzata = new JLabel();
        labelTempoRonda = new JLabel();
        labelDurataConteggio = new JLabel();
        labelFinestraTemporale = new JLabel();
        labelPreavvisoInserimento = new JLabel();
        setName("Form"); // NOI18N
        setLayout(new GridBagLayout());
        // The 600 by 400 minimum matches the width that the ipadx of -400 below gives the panel
        // inside this one.
        ContentPanel.setMinimumSize(new Dimension(600, 400));
        ContentPanel.setName("ContentPanel"); // NOI18N
        ContentPanel.setOpaque(false);
        ContentPanel.setPreferredSize(new Dimension(1000, 400));
        // Resources are looked up through the Application instance for MainLauncher, in the
        // resource map scoped to the Aree class.
        ResourceMap resourceMap = Application.getInstance(MainLauncher.class).getContext().getResourceMap(Aree.class);
        labelStato.setFont(resourceMap.getFont("labelStato.font")); // NOI18N
        labelStato.setForeground(resourceMap.getColor("labelStato.foreground")); // NOI18N
        labelStato.setHorizontalAlignment(SwingConstants.CENTER);
        labelStato.setText(resourceMap.getString("labelStato.text")); // NOI18N
        labelStato.setHorizontalTextPosition(SwingConstants.CENTER);
        labelStato.setMaximumSize(new Dimension(100, 100));
        labelStato.setMinimumSize(new Dimension(0, 0));
        labelStato.setName("labelStato"); // NOI18N
        labelStato.setPreferredSize(new Dimension(60, 28));
        labelStato.setVerticalTextPosition(SwingConstants.BOTTOM);
        labelNomeArea.setFont(resourceMap.getFont("labelNomeArea.font")); // NOI18N
        labelNomeArea.setForeground(resourceMap.getColor("labelNomeArea.foreground")); // NOI18N
        labelNomeArea.setHorizontalAlignment(SwingConstants.CENTER);
        labelNomeArea.setText(resourceMap.getString("labelNomeArea.text")); // NOI18N
        labelNomeArea.setName("labelNomeArea"); // NOI18N
        labelInserimentoRapido.setFont(resourceMap.getFont("labelInserimentoRapido.font")); // NOI18N
        labelInserimentoRapido.setForeground(resourceMap.getColor("labelInserimentoRapido.foreground")); // NOI18N
        labelInserimentoRapido.setHorizontalAlignment(SwingConstants.CENTER);
        labelInserimentoRapido.setText(resourceMap.getString("labelInserimentoRapido.text")); // NOI18N
        labelInserimentoRapido.setHorizontalTextPosition(SwingConstants.CENTER);
        labelInserimentoRapido.setMinimumSize(new Dimension(0, 42));
        labelInserimentoRapido.setName("labelInserimentoRapido"); // NOI18N
        labelInserimentoRapido.setPreferredSize(new Dimension(38, 42));
        labelPreallarmeDisinserimento.setFont(resourceMap.getFont("labelPreallarmeDisinserimento.font")); // NOI18N
        labelPreallarmeDisinserimento.setForeground(resourceMap.getColor("labelPreallarmeDisinserimento.foreground")); // NOI18N
        labelPreallarmeDisinserimento.setHorizontalAlignment(SwingConstants.CENTER);
        labelPreallarmeDisinserimento.setText(resourceMap.getString("labelPreallarmeDisinserimento.text")); // NOI18N
        labelPreallarmeDisinserimento.setHorizontalTextPosition(SwingConstants.CENTER);
        labelPreallarmeDisinserimento.setName("labelPreallarmeDisinserimento"); // NOI18N
        labelPreallarmeDisinserimento.setPreferredSize(new Dimension(60, 42));
        labelTempoAllarme.setFont(resourceMap.getFont("labelTempoAllarme.font")); // NOI18N
        labelTempoAllarme.setForeground(resourceMap.getColor("labelTempoAllarme.foreground")); // NOI18N
        labelTempoAllarme.setHorizontalAlignment(SwingConstants.CENTER);
        labelTempoAllarme.setText(resourceMap.getString("labelTempoAllarme.text")); // NOI18N
        labelTempoAllarme.setName("labelTempoAllarme"); // NOI18N
        labelTempoAllarme.setPreferredSize(new Dimension(38, 28));
        labelTempoRiciclo.setFont(resourceMap.getFont("labelTempoRiciclo.font")); // NOI18N
        labelTempoRiciclo.setForeground(resourceMap.getColor("labelTempoRiciclo.foreground")); // NOI18N
        labelTempoRiciclo.setHorizontalAlignment(SwingConstants.CENTER);
        labelTempoRiciclo.setText(resourceMap.getString("labelTempoRiciclo.text")); // NOI18N
        labelTempoRiciclo.setHorizontalTextPosition(SwingConstants.CENTER);
        labelTempoRiciclo.setName("labelTempoRiciclo"); // NOI18N
        labelTempoRiciclo.setPreferredSize(new Dimension(40, 28));
        labelTempoPreallarme.setFont(resourceMap.getFont("labelTempoPreallarme.font")); // NOI18N
        labelTempoPreallarme.setForeground(resourceMap.getColor("labelTempoPreallarme.foreground")); // NOI18N
        labelTempoPreallarme.setHorizontalAlignment(SwingConstants.CENTER);
        labelTempoPreallarme.setText(resourceMap.getString("labelTempoPreallarme.text")); // NOI18N
        labelTempoPreallarme.setHorizontalTextPosition(SwingConstants.CENTER);
        labelTempoPreallarme.setInheritsPopupMenu(false);
        labelTempoPreallarme.setName("labelTempoPreallarme"); // NOI18N
        labelTempoSoccorso.setFont(resourceMap.getFont("labelTempoSoccorso.font")); // NOI18N
        labelTempoSoccorso.setForeground(resourceMap.getColor("labelTempoSoccorso.foreground")); // NOI18N
        labelTempoSoccorso.setHorizontalAlignment(SwingConstants.CENTER);
        labelTempoSoccorso.setText(resourceMap.getString("labelTempoSoccorso.text")); // NOI18N
        labelTempoSoccorso.setHorizontalTextPosition(SwingConstants.CENTER);
        labelTempoSoccorso.setName("labelTempoSoccorso"); // NOI18N
        labelEsclusioneTemporizzata.setFont(resourceMap.getFont("labelEsclusioneTemporizzata.font")); // NOI18N
        labelEsclusioneTemporizzata.setForeground(resourceMap.getColor("labelEsclusioneTemporizzata.foreground")); // NOI18N
        labelEsclusioneTemporizzata.setHorizontalAlignment(SwingConstants.CENTER);
        labelEsclusioneTemporizzata.setText(resourceMap.getString("labelEsclusioneTemporizzata.text")); // NOI18N
        labelEsclusioneTemporizzata.setHorizontalTextPosition(SwingConstants.CENTER);
        labelEsclusioneTemporizzata.setName("labelEsclusioneTemporizzata"); // NOI18N
        labelTempoRonda.setFont(resourceMap.getFont("labelTempoRonda.font")); // NOI18N
        labelTempoRonda.setForeground(resourceMap.getColor("labelTempoRonda.foreground")); // NOI18N
        labelTempoRonda.setHorizontalAlignment(SwingConstants.CENTER);
        labelTempoRonda.setText(resourceMap.getString("labelTempoRonda.text")); // NOI18N
        labelTempoRonda.setHorizontalTextPosition(SwingConstants.CENTER);
        labelTempoRonda.setName("labelTempoRonda"); // NOI18N
        labelDurataConteggio.setFont(resourceMap.getFont("labelDurataConteggio.font")); // NOI18N
        labelDurataConteggio.setForeground(resourceMap.getColor("labelDurataConteggio.foreground")); // NOI18N
        labelDurataConteggio.setHorizontalAlignment(SwingConstants.CENTER);
        labelDurataConteggio.setText(resourceMap.getString("labelDurataConteggio.text")); // NOI18N
        labelDurataConteggio.setHorizontalTextPosition(SwingConstants.CENTER);
        labelDurataConteggio.setName("labelDurataConteggio"); // NOI18N
        labelFinestraTemporale.setFont(resourceMap.getFont("labelFinestraTemporale.font")); // NOI18N
        labelFinestraTemporale.setForeground(resourceMap.getColor("labelFinestraTemporale.foreground")); // NOI18N
        labelFinestraTemporale.setHorizontalAlignment(SwingConstants.CENTER);
        labelFinestraTemporale.setText(resourceMap.getString("labelFinestraTemporale.text")); // NOI18N
        labelFinestraTemporale.setHorizontalTextPosition(SwingConstants.CENTER);
        labelFinestraTemporale.setName("labelFinestraTemporale"); // NOI18N
        labelPreavvisoInserimento.setFont(resourceMap.getFont("labelPreavvisoInserimento.font")); // NOI18N
        labelPreavvisoInserimento.setForeground(resourceMap.getColor("labelPreavvisoInserimento.foreground")); // NOI18N
        labelPreavvisoInserimento.setText(resourceMap.getString("labelPreavvisoInserimento.text")); // NOI18N
        labelPreavvisoInserimento.setName("labelPreavvisoInserimento"); // NOI18N
        // Horizontal positions are fixed pixel gaps. For example, labelInserimentoRapido starts
        // after the container gap, labelStato's 60-pixel preferred width and a 61-pixel gap.
        GroupLayout ContentPanelLayout = new GroupLayout(ContentPanel);
        ContentPanel.setLayout(ContentPanelLayout);
        ContentPanelLayout.setHorizontalGroup(
            ContentPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(ContentPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(labelStato, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(61, 61, 61)
                .addComponent(labelInserimentoRapido, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
            .addGroup(ContentPanelLayout.createSequentialGroup()
                .addGap(15, 15, 15)
                .addGroup(ContentPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(labelPreavvisoInserimento, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addGroup(ContentPanelLayout.createSequentialGroup()
                        .addComponent(labelNomeArea, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addGap(76, 76, 76)
                        .addComponent(labelPreallarmeDisinserimento, GroupLayout.PREFERRED_SIZE, 35, GroupLayout.PREFERRED_SIZE)
                        .addGap(11, 11, 11)
                        .addComponent(labelTempoAllarme, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE)
                        .addGap(2, 2, 2)
                        .addComponent(labelTempoRiciclo, GroupLayout.PREFERRED_SIZE, 51, GroupLayout.PREFERRED_SIZE)
                        .addGap(2, 2, 2)
                        .addComponent(labelTempoPreallarme, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                .addGap(2, 2, 2)
                .addComponent(labelTempoSoccorso, GroupLayout.PREFERRED_SIZE, 51, GroupLayout.PREFERRED_SIZE)
                .addGap(2, 2, 2)
                .addComponent(labelEsclusioneTemporizzata, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(2, 2, 2)
                .addComponent(labelTempoRonda, GroupLayout.PREFERRED_SIZE, 51, GroupLayout.PREFERRED_SIZE)
                .addGap(2, 2, 2)
                .addComponent(labelDurataConteggio, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(2, 2, 2)
                .addComponent(labelFinestraTemporale, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );
        // Vertically, labelStato and labelInserimentoRapido start 87 pixels down. The column
        // labels follow 30 pixels below them, most shifted a further 14 pixels. A final 167-pixel
        // gap pads the panel below labelPreavvisoInserimento.
        ContentPanelLayout.setVerticalGroup(
            ContentPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(ContentPanelLayout.createSequentialGroup()
                .addGap(87, 87, 87)
                .addGroup(ContentPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(labelStato, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(labelInserimentoRapido, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(30, 30, 30)
                .addGroup(ContentPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(ContentPanelLayout.createSequentialGroup()
                        .addGap(14, 14, 14)
                        .addComponent(labelNomeArea, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addComponent(labelPreallarmeDisinserimento, GroupLayout.PREFERRED_SIZE, 56, GroupLayout.PREFERRED_SIZE)
                    .addGroup(ContentPanelLayout.createSequentialGroup()
                        .addGap(14, 14, 14)
                        .addComponent(labelTempoAllarme, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addGroup(ContentPanelLayout.createSequentialGroup()
                        .addGap(14, 14, 14)
                        .addComponent(labelTempoRiciclo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addGroup(ContentPanelLayout.createSequentialGroup()
                        .addGap(14, 14, 14)
                        .addComponent(labelTempoPreallarme, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addGroup(ContentPanelLayout.createSequentialGroup()
                        .addGap(14, 14, 14)
                        .addComponent(labelTempoSoccorso, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addGroup(ContentPanelLayout.createSequentialGroup()
                        .addGap(14, 14, 14)
                        .addComponent(labelEsclusioneTemporizzata, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addGroup(ContentPanelLayout.createSequentialGroup()
                        .addGap(14, 14, 14)
                        .addComponent(labelTempoRonda, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addComponent(labelDurataConteggio, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addGroup(ContentPanelLayout.createSequentialGroup()
                        .addGap(7, 7, 7)
                        .addComponent(labelFinestraTemporale, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                .addGap(18, 18, 18)
                .addComponent(labelPreavvisoInserimento, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(167, 167, 167))
        );
        // Places ContentPanel in the top-left cell. The ipadx of -400 shrinks its 1000-pixel
        // preferred width to 600, which equals its minimum width. Adding the 33 and 34 pixel side
        // insets, the cell asks for 667 pixels.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = -400;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(38, 33, 38, 34);
        add(ContentPanel, gridBagConstraints);
    }

    /**
     * Selects the whole text of the clicked name field, so typing replaces it. The cast needs the
     * event to come from a JTextField, which holds for the mouse listeners that aggiornaTutto
     * adds.
     */
    public void nomeAreaMouseClicked(MouseEvent evt) {
        JTextField componenteCliccato = (JTextField) evt.getComponent();
        componenteCliccato.selectAll();
    }


	/**
	 * Copies every row back into configurazione.aree, then passes the quick-insertion flags to
	 * configurazione.centrale. Names are stored as typed with no length check here, so
	 * controllaProgrammazione belongs before this call. Any exception is caught, printed and
	 * reported in one dialog. That includes the null tempoPreavvisoInserimento array before the
	 * first aggiornaTutto. An exception part way through the loop leaves earlier areas updated.
	 */
	public void salvaTutto(GlobalConfiguration configurazione){
		try {
			// One flag per configured area, sized from the same count as the loops below.
			boolean areeServizioDaAssociare[] = new boolean[configurazione.centrale.getNumeroAree()];
			// The loop bound comes from the configuration, not from the widget arrays. If the area
			// count grew since the last aggiornaTutto, or a row was left unbuilt, nothing is written
			// and the catch below reports the failure.
			for (int i = 0; i < configurazione.centrale.getNumeroAree(); i++) {
				// Only the last widget of each row is tested. aggiornaTutto creates
				// tempoPreavvisoInserimento after every other widget of the same row, so a
				// non-null entry means the whole row exists.
				if (i >= tempoPreavvisoInserimento.length || tempoPreavvisoInserimento[i] == null) {
					throw new IllegalStateException("Aree non aggiornate");
				}
			}
			// If the area count shrank since aggiornaTutto, the extra rows at the end are ignored.
			// Only indices below the configured count are written.
			for (int i = 0; i < configurazione.centrale.getNumeroAree(); i++) {
				configurazione.aree[i].setNomeArea(nomeArea[i].getText());
				// Each time is stored as selected index plus one. Example: the third entry, index
				// 2, saves 3. A combo with no selection has index -1 and saves 0, which
				// selezionaTempo turns back into no selection on the next load.
				configurazione.aree[i].setAlarmTime(tempoAllarme[i].getSelectedIndex() + 1);
				configurazione.aree[i].setPrealarmTime(tempoPreallarme[i].getSelectedIndex() + 1);
				configurazione.aree[i].setRecicleTime(tempoRiciclo[i].getSelectedIndex() + 1);
                configurazione.aree[i].setSoccorsoTime(tempoSoccorso[i].getSelectedIndex() + 1);
				configurazione.aree[i].setStatus(abilitato[i].isSelected());
				configurazione.aree[i].setInserimentoRapido(inserimentoRapido[i].isSelected());
				configurazione.aree[i].setPreallarmeDisinserimento(preallarmeDisinserimento[i].isSelected());
                configurazione.aree[i].setTempoRonda(tempoRonda[i].getSelectedIndex() + 1);
                configurazione.aree[i].setfinestraTemporale(finestraTemporale[i].getSelectedIndex() + 1);
                configurazione.aree[i].setdurataConteggio(durataConteggio[i].getSelectedIndex() + 1);
				configurazione.aree[i].setPreavvisoInserimento(tempoPreavvisoInserimento[i].getSelectedIndex() + 1);
				// The same checkbox state just stored through setInserimentoRapido fills the array
				// for setAreeAssociate.
				areeServizioDaAssociare[i] = inserimentoRapido[i].isSelected();
			}
			// Reached only when every row was written, so the association array is never passed on
			// half filled.
			configurazione.centrale.setAreeAssociate(areeServizioDaAssociare);
		} catch (Exception e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(null, "Impossibile salvare le aree.", "Errore", JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Maps a 1-based stored time to a 0-based combo index, and the upper bound includes the item
	 * count. With 10 items, 1 selects index 0 and 10 selects index 9. Both 11 and -5 fail a bound
	 * and give -1.
	 */
	private static void selezionaTempo(JComboBox combo, int tempo) {
		combo.setSelectedIndex(tempo >= 0 && tempo <= combo.getItemCount() ? tempo - 1 : -1);
	}

    /**
     * Rebuilds ContentPanel from scratch for the given configuration. It places a header row of
     * labels at gridy 0, then one row per area at gridy i+1, each widget preset from
     * configurazione.aree[i]. Call it before salvaTutto or controllaProgrammazione, and again
     * whenever the area count changes. Exceptions are only printed, so a failure midway leaves the
     * rows built so far on screen and the remaining array entries null.
     */
    public void aggiornaTutto(GlobalConfiguration configurazione) {
            try {
			// configurazione.aree and utility.alfabeto must hold at least this many entries.
			// Otherwise the row loop stops with an index exception, which the catch below prints.
			numeroAree = configurazione.centrale.getNumeroAree();
            // Fresh arrays drop the previous widgets. Together with removeAll below, nothing from
            // an earlier build survives, including its listeners.
            abilitato = new JCheckBox[numeroAree];
            nomeArea = new JTextField[numeroAree];
            inserimentoRapido = new JCheckBox[numeroAree];
            preallarmeDisinserimento = new JCheckBox[numeroAree];
            tempoAllarme = new JComboBox[numeroAree];
            tempoRiciclo = new JComboBox[numeroAree];
            tempoPreallarme = new JComboBox[numeroAree];
            tempoSoccorso = new JComboBox[numeroAree];
            tempoRonda = new JComboBox[numeroAree];
            durataConteggio = new JComboBox[numeroAree];
            finestraTemporale = new JComboBox[numeroAree];
            tempoPreavvisoInserimento = new JComboBox[numeroAree];
            layout = new GridBagLayout();
            // This also removes the header labels, which are added back below with grid
            // constraints.
            ContentPanel.removeAll();
            ContentPanel.setLayout(layout);
                    
            ContentPanel.setName("ContentPanel");
                    ContentPanel.setOpaque(false);
                    
                    ContentPanel.setLayout(new GridBagLayout());

                    // This binding goes into the panel's WHEN_FOCUSED input map. It fires while
                    // the panel itself holds focus, which disabilitatoItemStateChanged requests
                    // through grabFocus.
                    KeyStroke control = KeyStroke.getKeyStroke(KeyEvent.VK_K, KeyEvent.ALT_MASK);
                    InputMap inputMap = this.getInputMap();
                    inputMap.put(control, "TEST");
            Action actionListener = new AbstractAction() {
                    public void actionPerformed(ActionEvent actionEvent) {
                    fireActionEvent(new ActionEvent(this, 0, "TEST"));
                    }
                    };

                    ContentPanel.getActionMap().put("TEST", actionListener);

            labelStato.setHorizontalAlignment(SwingConstants.CENTER);
            labelStato.setHorizontalTextPosition(SwingConstants.CENTER);
            labelStato.setPreferredSize(new Dimension(60, 28));
            labelStato.setVerticalTextPosition(SwingConstants.BOTTOM);
            // Every header cell has 3-pixel insets. The row widgets below use the same, except the
            // enable box and name field, which leave 5 pixels on the sides where they meet.
            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = 0;
            gridBagConstraints.insets = new Insets(3, 3, 3, 3);
                    ContentPanel.add(labelStato, gridBagConstraints);
            labelNomeArea.setHorizontalAlignment(SwingConstants.CENTER);
            // This later call wins, so labelStato asks for 40 by 28 rather than 60 by 28.
            labelStato.setPreferredSize(new Dimension(40, 28));
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 1;
            gridBagConstraints.gridy = 0;
            gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints.insets = new Insets(3, 3, 3, 3);
                    ContentPanel.add(labelNomeArea, gridBagConstraints);
            labelInserimentoRapido.setHorizontalAlignment(SwingConstants.CENTER);
            labelInserimentoRapido.setMinimumSize(new Dimension(0, 42));
                    gridBagConstraints.insets = new Insets(3, 3, 3, 3);
                    gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 2;
            gridBagConstraints.gridy = 0;
            gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints.insets = new Insets(3, 3, 3, 3);
                    ContentPanel.add(labelInserimentoRapido, gridBagConstraints);
            labelPreallarmeDisinserimento.setHorizontalAlignment(SwingConstants.CENTER);
            labelPreallarmeDisinserimento.setHorizontalTextPosition(SwingConstants.CENTER);
            labelPreallarmeDisinserimento.setPreferredSize(new Dimension(60, 42));
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 3;
            gridBagConstraints.gridy = 0;
            gridBagConstraints.insets = new Insets(3, 3, 3, 3);
                    ContentPanel.add(labelPreallarmeDisinserimento, gridBagConstraints);
            labelTempoAllarme.setHorizontalAlignment(SwingConstants.CENTER);
            labelTempoAllarme.setName("labelTempoAllarme");
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 4;
            gridBagConstraints.gridy = 0;
            gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints.insets = new Insets(3, 3, 3, 3);
                    ContentPanel.add(labelTempoAllarme, gridBagConstraints);
            labelTempoRiciclo.setHorizontalAlignment(SwingConstants.CENTER);
            labelTempoRiciclo.setHorizontalTextPosition(SwingConstants.CENTER);
            // Preferred size is read when the layout runs, so setting it after the add still takes
            // effect.
            labelTempoAllarme.setPreferredSize(new Dimension(40, 28));
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 5;
            gridBagConstraints.gridy = 0;
            gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints.insets = new Insets(3, 3, 3, 3);
                    ContentPanel.add(labelTempoRiciclo, gridBagConstraints);
            labelTempoPreallarme.setHorizontalAlignment(SwingConstants.CENTER);
            labelTempoPreallarme.setHorizontalTextPosition(SwingConstants.CENTER);
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 6;
            gridBagConstraints.gridy = 0;
            gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints.insets = new Insets(3, 3, 3, 3);
                    ContentPanel.add(labelTempoPreallarme, gridBagConstraints);
            labelTempoSoccorso.setHorizontalAlignment(SwingConstants.CENTER);
            labelTempoSoccorso.setHorizontalTextPosition(SwingConstants.CENTER);
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 7;
            gridBagConstraints.gridy = 0;
            gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints.insets = new Insets(3, 3, 3, 3);
                    ContentPanel.add(labelTempoSoccorso, gridBagConstraints);
            labelTempoRonda.setHorizontalAlignment(SwingConstants.CENTER);
            labelTempoRonda.setHorizontalTextPosition(SwingConstants.CENTER);
            // No header or row widget is placed at gridx 8. GridBagLayout gives an empty column
            // zero width, so column 9 sits directly after column 7.
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 9;
            gridBagConstraints.gridy = 0;
            gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints.insets = new Insets(3, 3, 3, 3);
                    ContentPanel.add(labelTempoRonda, gridBagConstraints);
            labelDurataConteggio.setHorizontalAlignment(SwingConstants.CENTER);
            labelDurataConteggio.setHorizontalTextPosition(SwingConstants.CENTER);
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 10;
            gridBagConstraints.gridy = 0;
            gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints.insets = new Insets(3, 3, 3, 3);
                    ContentPanel.add(labelDurataConteggio, gridBagConstraints);
            labelFinestraTemporale.setHorizontalAlignment(SwingConstants.CENTER);
            labelFinestraTemporale.setHorizontalTextPosition(SwingConstants.CENTER);
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 11;
            gridBagConstraints.gridy = 0;
            gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints.insets = new Insets(3, 3, 3, 3);
                    ContentPanel.add(labelFinestraTemporale, gridBagConstraints);
            labelPreavvisoInserimento.setHorizontalAlignment(SwingConstants.CENTER);
            labelPreavvisoInserimento.setHorizontalTextPosition(SwingConstants.CENTER);
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 12;
            gridBagConstraints.gridy = 0;
            gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints.insets = new Insets(3, 3, 3, 3);
                    ContentPanel.add(labelPreavvisoInserimento, gridBagConstraints);
        // Each row follows the header's column order. Column 0 is the enable box, column 1 the
        // name, columns 2 and 3 the two flag checkboxes, and columns 4 to 7 and 9 to 12 the time
        // combos.
        for (int i = 0; i < numeroAree; i++) {
            // The caption is the uppercase form of utility.alfabeto[i] followed by two spaces,
            // drawn to the left of the box.
            abilitato[i] = new JCheckBox(Character.toString(utility.alfabeto[i]).toUpperCase() + "  ");
            abilitato[i].setFont(new Font("Arial", Font.BOLD, 12));
            abilitato[i].setHorizontalTextPosition(SwingConstants.LEFT);
                    abilitato[i].setOpaque(false);
                    // The row index as component name is how disabilitatoItemStateChanged finds
                    // this row's widgets. Changing it breaks that lookup.
                    abilitato[i].setName(Integer.toString(i));
                    gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = i+1;
            gridBagConstraints.insets = new Insets(3, 3, 3, 5);
                    ContentPanel.add(abilitato[i], gridBagConstraints);
                    // No ItemListener is attached yet, so this setSelected changes no enabled
                    // states.
                    abilitato[i].setSelected(configurazione.aree[i].getStatus());
                    
            // The stored name is shown as is, even if it is longer than 16 characters.
            // controllaProgrammazione rejects such a name before saving.
            nomeArea[i] = new JTextField(configurazione.aree[i].getNomeArea());
            nomeArea[i].setPreferredSize(new Dimension(80, 25));
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 1;
            gridBagConstraints.gridy = i+1;
            gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints.insets = new Insets(3, 5, 3, 3);
                    ContentPanel.add(nomeArea[i], gridBagConstraints);

			    inserimentoRapido[i] = new JCheckBox("");
			    inserimentoRapido[i].setHorizontalAlignment(SwingConstants.CENTER);
            inserimentoRapido[i].setHorizontalTextPosition(SwingConstants.CENTER);
            inserimentoRapido[i].setPreferredSize(new Dimension(80, 25));
                    inserimentoRapido[i].setOpaque(false);
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 2;
            gridBagConstraints.gridy = i+1;
            gridBagConstraints.insets = new Insets(3, 3, 3, 3);
                    ContentPanel.add(inserimentoRapido[i], gridBagConstraints);
                    inserimentoRapido[i].setSelected(configurazione.aree[i].getInserimentoRapido());

            preallarmeDisinserimento[i] = new JCheckBox("");
            preallarmeDisinserimento[i].setHorizontalAlignment(SwingConstants.CENTER);
            preallarmeDisinserimento[i].setHorizontalTextPosition(SwingConstants.CENTER);
            preallarmeDisinserimento[i].setPreferredSize(new Dimension(80, 25));
                    preallarmeDisinserimento[i].setOpaque(false);
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 3;
            gridBagConstraints.gridy = i+1;
            gridBagConstraints.insets = new Insets(3, 3, 3, 3);
                    ContentPanel.add(preallarmeDisinserimento[i], gridBagConstraints);
                    preallarmeDisinserimento[i].setSelected(configurazione.aree[i].getPreallarmeDisinserimento());

            tempoAllarme[i] = new JComboBox<>();
            // Each combo gets its own DefaultComboBoxModel built from the tempiAree entries. A
            // selection in one row therefore does not move another row's combo.
            tempoAllarme[i].setModel(new DefaultComboBoxModel<>(configurazione.tempiAree));
            tempoAllarme[i].setPreferredSize(new Dimension(80, 25));
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 4;
            gridBagConstraints.gridy = i+1;
            gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints.insets = new Insets(3, 3, 3, 3);
                    ContentPanel.add(tempoAllarme[i], gridBagConstraints);
                    // Stored times are 1-based and the combo index is 0-based, so a stored 1
                    // selects the first entry of tempiAree. A stored 0 gives index -1, which
                    // clears the selection. A value outside the list also leaves no selection.
                    selezionaTempo(tempoAllarme[i], configurazione.aree[i].getAlarmTime());
            tempoRiciclo[i] = new JComboBox<>();
            tempoRiciclo[i].setModel(new DefaultComboBoxModel<>(configurazione.tempiAree));
            tempoRiciclo[i].setPreferredSize(new Dimension(80, 25));
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 5;
            gridBagConstraints.gridy = i+1;
            gridBagConstraints.insets = new Insets(3, 3, 3, 3);
                    ContentPanel.add(tempoRiciclo[i], gridBagConstraints);
                    selezionaTempo(tempoRiciclo[i], configurazione.aree[i].getRecicleTime());
            tempoPreallarme[i] = new JComboBox<>();
            tempoPreallarme[i].setModel(new DefaultComboBoxModel<>(configurazione.tempiAree));
            tempoPreallarme[i].setPreferredSize(new Dimension(80, 25));
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 6;
            gridBagConstraints.gridy = i+1;
            gridBagConstraints.insets = new Insets(3, 3, 3, 3);
                    ContentPanel.add(tempoPreallarme[i], gridBagConstraints);
                    selezionaTempo(tempoPreallarme[i], configurazione.aree[i].getPrealarmTime());
                    tempoSoccorso[i] = new JComboBox<>();
            tempoSoccorso[i].setModel(new DefaultComboBoxModel<>(configurazione.tempiAree));
            tempoSoccorso[i].setPreferredSize(new Dimension(80, 25));
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 7;
            gridBagConstraints.gridy = i+1;
            gridBagConstraints.insets = new Insets(3, 3, 3, 3);
                    ContentPanel.add(tempoSoccorso[i], gridBagConstraints);
                    selezionaTempo(tempoSoccorso[i], configurazione.aree[i].getSoccorsoTime());
            tempoRonda[i] = new JComboBox<>();
            tempoRonda[i].setModel(new DefaultComboBoxModel<>(configurazione.tempiAree));
            tempoRonda[i].setPreferredSize(new Dimension(80, 25));
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 9;
            gridBagConstraints.gridy = i+1;
            gridBagConstraints.insets = new Insets(3, 3, 3, 3);
                    ContentPanel.add(tempoRonda[i], gridBagConstraints);
                    selezionaTempo(tempoRonda[i], configurazione.aree[i].getTempoRonda());
            durataConteggio[i] = new JComboBox<>();
            durataConteggio[i].setModel(new DefaultComboBoxModel<>(configurazione.tempiAree));
            durataConteggio[i].setPreferredSize(new Dimension(80, 25));
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 10;
            gridBagConstraints.gridy = i+1;
            gridBagConstraints.insets = new Insets(3, 3, 3, 3);
                    ContentPanel.add(durataConteggio[i], gridBagConstraints);
                    selezionaTempo(durataConteggio[i], configurazione.aree[i].getdurataConteggio());
            finestraTemporale[i] = new JComboBox<>();
            finestraTemporale[i].setModel(new DefaultComboBoxModel<>(configurazione.tempiAree));
            finestraTemporale[i].setPreferredSize(new Dimension(80, 25));
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 11;
            gridBagConstraints.gridy = i+1;
            gridBagConstraints.insets = new Insets(3, 3, 3, 3);
                    ContentPanel.add(finestraTemporale[i], gridBagConstraints);
                    selezionaTempo(finestraTemporale[i], configurazione.aree[i].getfinestraTemporale());
            tempoPreavvisoInserimento[i] = new JComboBox<>();
            // This column lists configurazione.tempiPreavviso instead of tempiAree. Its index
            // range, and the stored values that selezionaTempo accepts, follow that list's length.
            tempoPreavvisoInserimento[i].setModel(new DefaultComboBoxModel<>(configurazione.tempiPreavviso));
            tempoPreavvisoInserimento[i].setPreferredSize(new Dimension(80, 25));
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 12;
            gridBagConstraints.gridy = i+1;
            gridBagConstraints.insets = new Insets(3, 3, 3, 3);
                    ContentPanel.add(tempoPreavvisoInserimento[i], gridBagConstraints);
                    selezionaTempo(tempoPreavvisoInserimento[i], configurazione.aree[i].getPreavvisoInserimento());
                    // Re-adds ContentPanel to this panel with default constraints. Container.add
                    // first removes it from its current parent, so after the loop it sits in this
                    // panel once, with these constraints replacing the insets and ipadx from
                    // initComponents. With zero areas this line never runs.
                    add(ContentPanel, new GridBagConstraints());
                    nomeArea[i].addMouseListener(new MouseAdapter() {
                    @Override
                           public void mouseClicked(MouseEvent evt) {
                                   nomeAreaMouseClicked(evt);
                    }
        });
                    // Passes each typed key, a limit of 16 and the field to
                    // utility.setLunghezzaField. The same 16 is the bound that
                    // controllaProgrammazione checks.
                    nomeArea[i].addKeyListener(new KeyAdapter() {
                            @Override
                            public void keyTyped(KeyEvent evt) {
                                   utility.setLunghezzaField(evt,16,(JTextField)evt.getComponent());
                            }
        });
                    // Attached last, after the initial setSelected. Later toggles of the box, by
                    // the user or by code, reach disabilitatoItemStateChanged.
                    abilitato[i].addItemListener(new ItemListener() {
                            public void itemStateChanged(ItemEvent e) {
                                    disabilitatoItemStateChanged(e);
                            }
        });
            }
            // The height is the one the header and the rows take as built.
            ContentPanel.setPreferredSize(new Dimension(1100, ContentPanel.getLayout().preferredLayoutSize(ContentPanel).height));
            // A null event makes disabilitatoItemStateChanged apply each row's enable box to all
            // of that row's widgets. The boxes were set before their listeners existed.
            disabilitatoItemStateChanged(null);
      } catch (Exception e) {
      e.printStackTrace();
    }
    }
	/**
	 * Enables or disables every widget in a row to match its abilitato box, while the box itself
	 * stays enabled so the row can be switched back on. A non-null event updates only the row
	 * named by its source box, and null walks all numeroAree rows. Errors are printed, such as a
	 * box name that is not a number. Focus then moves to this panel in every case.
	 */
	private void disabilitatoItemStateChanged(ItemEvent evt){
        try {
            if(evt!=null)
                {
                    JCheckBox source = (JCheckBox) evt.getSource();
                    // aggiornaTutto set the name to the row index. Example: the third area's box
                    // is named 2, so the lookups below use index 2.
                    int numeroArea = Integer.parseInt(source.getName());
                    if(abilitato[numeroArea].isSelected())
                        {
                                nomeArea[numeroArea].setEnabled(true);
                                tempoAllarme[numeroArea].setEnabled(true);
                                tempoPreallarme[numeroArea].setEnabled(true);
                                tempoRiciclo[numeroArea].setEnabled(true);
                                tempoSoccorso[numeroArea].setEnabled(true);
                                tempoRonda[numeroArea].setEnabled(true);
                                durataConteggio[numeroArea].setEnabled(true);
                                finestraTemporale[numeroArea].setEnabled(true);
                                inserimentoRapido[numeroArea].setEnabled(true);
                                preallarmeDisinserimento[numeroArea].setEnabled(true);
                                tempoPreavvisoInserimento[numeroArea].setEnabled(true);
                        }
                    else
                        {
                                nomeArea[numeroArea].setEnabled(false);
                                tempoAllarme[numeroArea].setEnabled(false);
                                tempoPreallarme[numeroArea].setEnabled(false);
                                tempoRiciclo[numeroArea].setEnabled(false);
                                tempoSoccorso[numeroArea].setEnabled(false);
                                tempoRonda[numeroArea].setEnabled(false);
                                durataConteggio[numeroArea].setEnabled(false);
                                finestraTemporale[numeroArea].setEnabled(false);
                                inserimentoRapido[numeroArea].setEnabled(false);
                                preallarmeDisinserimento[numeroArea].setEnabled(false);
                                tempoPreavvisoInserimento[numeroArea].setEnabled(false);
                        }

                }
            else
                {
                    // Used right after a full rebuild, when no listener has yet reacted to the
                    // initial selections.
                    for(int i=0; i<numeroAree;i++)
                        {
                                if(abilitato[i].isSelected())
                                {
                                nomeArea[i].setEnabled(true);
                                tempoAllarme[i].setEnabled(true);
                                tempoPreallarme[i].setEnabled(true);
                                tempoRiciclo[i].setEnabled(true);
                                tempoSoccorso[i].setEnabled(true);
                                tempoRonda[i].setEnabled(true);
                                durataConteggio[i].setEnabled(true);
                                finestraTemporale[i].setEnabled(true);
                                inserimentoRapido[i].setEnabled(true);
                                preallarmeDisinserimento[i].setEnabled(true);
                                tempoPreavvisoInserimento[i].setEnabled(true);
                          }
                              else
                              {
                                nomeArea[i].setEnabled(false);
                                tempoAllarme[i].setEnabled(false);
                                tempoPreallarme[i].setEnabled(false);
                                tempoRiciclo[i].setEnabled(false);
                                tempoSoccorso[i].setEnabled(false);
                                tempoRonda[i].setEnabled(false);
                                durataConteggio[i].setEnabled(false);
                                finestraTemporale[i].setEnabled(false);
                                inserimentoRapido[i].setEnabled(false);
                                inserimentoRapido[i].setEnabled(false);
                                preallarmeDisinserimento[i].setEnabled(false);
                                tempoPreavvisoInserimento[i].setEnabled(false);
                          }
                    }
                }
        } catch (Exception e) {
           e.printStackTrace();
        }
        // Runs even after an exception. It requests focus for this panel, where the ALT+K binding
        // in its WHEN_FOCUSED input map applies.
        grabFocus();
    }
	/**
	 * Returns false when any built name field holds more than 16 characters, counted by
	 * String.length. Example: a 17-character name in one row and a 20-character name in another
	 * give false and a single dialog. Before the first aggiornaTutto, numeroAree is 0, so it
	 * returns true with no dialog.
	 */
	public boolean controllaProgrammazione() {
        boolean esito = true;
        for (int i = 0; i < numeroAree; i++) {
            if (nomeArea[i].getText().length() > 16) {
                esito = false;
            }
        }

        if (!esito) {
            JOptionPane.showMessageDialog(null, "Attenzione, controllare i nomi delle aree. \nLa lunghezza massima consentita è di 16 caratteri.", "Errore", JOptionPane.ERROR_MESSAGE);
        }
        return esito;
    }
    /**
     * Registered listeners receive the TEST event that ALT+K triggers. They are notified from the
     * last added to the first.
     */
    public void addActionListener(ActionListener listener) {
        listeners.add(ActionListener.class, listener);
    }
    /**
     * The null check skips removal when listeners has not been created.
     */
    public void removeActionListener(ActionListener listener) {
        if (listeners != null) {
            listeners.remove(ActionListener.class, listener);
        }
    }

    /**
     * Walks the array from the end, so the most recently added listener hears the event first.
     * getListeners returns a fresh array, so a listener that removes itself during the call does
     * not disturb the loop. An exception from one listener stops the ones after it from being
     * notified.
     */
    private void fireActionEvent(ActionEvent evt) {
        ActionListener[] listenerList = listeners.getListeners(ActionListener.class);

        for (int i = listenerList.length - 1;
                i >= 0; i--) {
            listenerList[i].actionPerformed(evt);
        }
    }
}
