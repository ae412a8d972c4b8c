/*
 * Table cell editor that splits a multi-line cell value across two side-by-side text areas and
 * joins them back when editing ends.
 */
package applicazione;

import java.awt.Component;
import java.awt.FlowLayout;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextArea;

class PanelEditor extends DefaultCellEditor {

	protected JPanel panel = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 0));
	protected JTextArea lab1 = new JTextArea();
	protected JTextArea lab2;

	public PanelEditor(JCheckBox checkBox) {
		super(checkBox);
		lab1.setOpaque(true);
		lab2 = new JTextArea();
		lab2.setOpaque(true);
		panel.add(lab1);
		panel.add(lab2);

	}

	public Component getTableCellEditorComponent(JTable table, Object value,
			boolean isSelected, int row, int column) {
		String val = value.toString();
		val = val.trim();
		// The value must be non-null, and trimming drops outer blank lines. For example, "A\nB\nC"
		// puts "AC" in the first area and "B" in the second.
		String[] temp = val.split("\n");
		String a = "";
		String b = "";
		// Righe pari nel primo campo, righe dispari nel secondo
		for (int i = 0; i < temp.length; i++) {
			if((i%2)==0){
			     a = a+temp[i];
			 }
			else{
			     b = b+temp[i];
			}

		}
		lab1.setText(a != null ? a : "");
		lab2.setText(b != null ? b : "");
		return panel;
	}

	@Override
    public Object getCellEditorValue() {
		Object valori = new Object();
		valori = lab1.getText();
		// The two texts are joined with no separator, so the example comes back as "ACB".
		valori = valori+lab2.getText();
		return valori;
	}

}
