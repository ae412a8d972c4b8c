package applicazione;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.table.TableCellRenderer;

/**
 * Table cell renderer that shows the value as multi-line text in a JTextArea with word wrap.
 * righe and colonne are the JTextArea rows and columns (0 columns lets the column width decide).
 */
class TextAreaRenderer extends JTextArea implements TableCellRenderer {

	public TextAreaRenderer(int righe, int colonne) {
		super(righe, colonne);
		setLineWrap(true);
		setWrapStyleWord(true);
		setOpaque(true);
	}

	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {
		if (isSelected) {
			setBackground(table.getSelectionBackground());
			setForeground(table.getSelectionForeground());
		} else {
			setBackground(table.getBackground());
			setForeground(table.getForeground());
		}
		setFont(table.getFont());
		setText(value != null ? value.toString() : "");
		return this;
	}

}
