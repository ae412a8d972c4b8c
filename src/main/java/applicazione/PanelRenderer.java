package applicazione;

import java.awt.Component;
import java.awt.FlowLayout;

import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.table.TableCellRenderer;

/**
 * Renderer counterpart of PanelEditor for the Aree/Gruppi column: the same panel with two text
 * areas, the even-indexed lines of the value in the first and the odd-indexed lines in the second.
 */
class PanelRenderer implements TableCellRenderer {

	/**
	 * A single panel is reused for every cell this renderer draws.
	 */
	protected JPanel panel = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 0));
	protected JTextArea lab1 = new JTextArea();
	protected JTextArea lab2;

	public PanelRenderer() {
		lab1.setOpaque(true);
		lab2 = new JTextArea();
		lab2.setOpaque(true);
		panel.add(lab1);
		panel.add(lab2);
	}

	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {
		// A null value is drawn as an empty cell.
		String val = (value != null) ? value.toString() : "";
		val = val.trim();
		String[] temp = val.split("\n");
		String a = "";
		String b = "";
		// Righe pari nel primo campo, righe dispari nel secondo
		for (int i = 0; i < temp.length; i++) {
			if ((i % 2) == 0) {
				a = a + temp[i];
			} else {
				b = b + temp[i];
			}
		}
		lab1.setText(a);
		lab2.setText(b);

		java.awt.Color sfondo = isSelected ? table.getSelectionBackground() : table.getBackground();
		java.awt.Color testo = isSelected ? table.getSelectionForeground() : table.getForeground();
		panel.setBackground(sfondo);
		lab1.setBackground(sfondo);
		lab2.setBackground(sfondo);
		lab1.setForeground(testo);
		lab2.setForeground(testo);
		lab1.setFont(table.getFont());
		lab2.setFont(table.getFont());
		return panel;
	}

}
