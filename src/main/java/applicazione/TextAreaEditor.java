package applicazione;

import java.awt.Component;

import javax.swing.AbstractCellEditor;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.table.TableCellEditor;

/**
 * Table cell editor that edits the value as multi-line text in a JTextArea with word wrap, inside
 * a scroll pane. righe and colonne are the JTextArea rows and columns (0 columns lets the column
 * width decide).
 */
class TextAreaEditor extends AbstractCellEditor implements TableCellEditor {

	/**
	 * A single text area is reused for every cell this editor edits.
	 */
	protected JTextArea textArea;
	protected JScrollPane scrollPane;

	public TextAreaEditor(int righe, int colonne) {
		textArea = new JTextArea(righe, colonne);
		textArea.setLineWrap(true);
		textArea.setWrapStyleWord(true);
		scrollPane = new JScrollPane(textArea);
		scrollPane.setBorder(null);
	}

	public Component getTableCellEditorComponent(JTable table, Object value,
			boolean isSelected, int row, int column) {
		textArea.setFont(table.getFont());
		textArea.setText(value != null ? value.toString() : "");
		return scrollPane;
	}

	public Object getCellEditorValue() {
		return textArea.getText();
	}

}
