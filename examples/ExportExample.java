// Exports a small list of volumes in each format of the shared library's export handlers.
// Run: java -cp target/CompCU.jar examples/ExportExample.java OUTDIR
import com.rallarel.common.storable.CRExportStorableHandler;
import com.rallarel.common.storable.CSVExportStorableHandler;
import com.rallarel.common.storable.DynamicStorableObject;
import com.rallarel.common.storable.ExcelExportStorableHandler;
import com.rallarel.common.storable.ExportObject;
import com.rallarel.common.storable.ExportStorableHandler;
import com.rallarel.common.storable.ExportStorableObjectList;
import com.rallarel.common.storable.HTMLExportStorableHandler;
import com.rallarel.common.storable.PDFExportStorableHandler;
import com.rallarel.common.storable.StorableAttribute;
import com.rallarel.common.storable.TextExportStorableHandler;
import com.rallarel.common.storable.XMLExportStorableHandler;
import com.rallarel.common.table.grouped.ColumnGroup;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;

/**
 * Builds one ExportObject list and hands that same list to every handler, so each output file
 * shows the same table, group heading and two rows.
 */
public class ExportExample {
	public static void main(String[] args) {
		// With no argument the files go to the current directory; mkdirs returns false when the
		// directory already exists, and its result is not checked.
		File outDir = new File(args.length > 0 ? args[0] : ".");
		outDir.mkdirs();

		// The columns: index, name and type of each attribute.
		StorableAttribute[] columns = {
			new StorableAttribute(0, "Name", StorableAttribute.COLAttr_VarChar16),
			new StorableAttribute(1, "Size GB", StorableAttribute.COLAttr_Long),
			new StorableAttribute(2, "Free GB", StorableAttribute.COLAttr_Long),
			new StorableAttribute(3, "Server", StorableAttribute.COLAttr_VarChar16) };

		// The objects: one row each.
		String[][] rows = { { "vol1", "500", "120", "web01" }, { "vol2", "2048", "900", "db01" } };
		ArrayList<DynamicStorableObject> volumes = new ArrayList<DynamicStorableObject>();
		for (String[] row : rows) {
			DynamicStorableObject volume = new DynamicStorableObject();
			volume.setTableName("Volume");
			// All four columns are added before each value is set by the same index, so value i of
			// a row lands in the column whose attribute index is i; a row with fewer than four
			// strings would throw ArrayIndexOutOfBoundsException.
			for (int i = 0; i < columns.length; i++) {
				volume.addColumn(columns[i]);
				volume.setAttribute(i, row[i]);
			}
			volumes.add(volume);
		}

		// A heading over columns 1 to 2.
		ArrayList<ColumnGroup> groups = new ArrayList<ColumnGroup>();
		// Columns 1 and 2 are Size GB and Free GB, so the Space heading stands over both.
		groups.add(new ColumnGroup("Space", 1, 2));

		ArrayList<ExportObject> list = new ArrayList<ExportObject>();
		list.add(new ExportStorableObjectList("Volumes", columns, volumes, groups));

		// The CR handler alone takes extra arguments, among them the current Date.
		ExportStorableHandler[] handlers = {
			new TextExportStorableHandler("Volume report", list),
			new CSVExportStorableHandler("Volume report", list),
			new XMLExportStorableHandler("Volume report", list),
			new HTMLExportStorableHandler("Volume report", list),
			new CRExportStorableHandler("Volume report", "SC 1", "Volumes", new Date(), list),
			new ExcelExportStorableHandler("Volume report", list),
			new PDFExportStorableHandler("Volume report", list) };
		// The loop pairs handlers[i] with names[i], so both arrays must keep the same order and
		// length.
		String[] names = { "volumes.txt", "volumes.csv", "volumes.xml", "volumes.html", "volumes-cr.xml", "volumes.xls", "volumes.pdf" };

		// The text export also goes to the console before any file is written.
		System.out.print(handlers[0].exportToString());
		for (int i = 0; i < handlers.length; i++) {
			// A named file opens no dialog.
			String file = new File(outDir, names[i]).getPath();
			// Each line shows the path, the value exportToFile returned and the handler's error
			// string, which is printed whatever the result.
			System.out.println(file + ": " + handlers[i].exportToFile(file) + " " + handlers[i].getErrorString());
		}
	}
}
