/*
 * Reads and writes customer rows through a writable database opened once in the constructor, and
 * every method here uses that one connection. loadData turns every row into a Customer. onSaveData
 * inserts a new row and writes the generated id back into the object, and onUpdateData rewrites
 * the row whose id matches.
 */
package uin.qori.rekam;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public class Utils {
	SQLiteDatabase database;
	CustomerSQLHelper helper;
	AlertDialog alert;
	public Utils(Context ctx){
		helper = new CustomerSQLHelper(ctx);
		database = helper.getWritableDatabase();
	}
	public ArrayList<Customer> loadData(){
		
		Cursor dataCursor;
		ArrayList<Customer> currentData = new ArrayList<Customer>();
		// Sorts by the complete text and then by name, so "false" rows come before "true" rows and
		// each group is in alphabetical order.
		dataCursor = database.query(CustomerSQLHelper.TASKS_TABLE,
		new String[] {
		CustomerSQLHelper.TASK_ID, CustomerSQLHelper.TASK_NAME,
		CustomerSQLHelper.TASK_JUDUL, CustomerSQLHelper.TASK_SUBJUDUL,
		CustomerSQLHelper.TASK_TIME, CustomerSQLHelper.TASK_COMPLETE },
		null, null, null, null,
		String.format("%s, %s", CustomerSQLHelper.TASK_COMPLETE, CustomerSQLHelper.TASK_NAME));
		
		dataCursor.moveToFirst();
		// An empty table leaves the cursor after the last row, so the loop is skipped and an empty
		// list is returned. Column indexes follow the order of the projection above.
		if(!dataCursor.isAfterLast()){
		do {
			int id = dataCursor.getInt(0);
			String name = dataCursor.getString(1);
			String jud = dataCursor.getString(2);
			String sub = dataCursor.getString(3);
			String tim = dataCursor.getString(4);
			String boolValue = dataCursor.getString(5);
		
		// Only "true", in any letter case, gives true; null or any other text gives false.
		boolean complete = Boolean.parseBoolean(boolValue);
		Customer customer = new Customer();
		customer.setId(id);
		customer.setName(name);
		customer.setJudul(jud);
		customer.setSubj(sub);
		customer.setTime(tim);
		customer.setComplete(complete);
		currentData.add(customer);
		} while (dataCursor.moveToNext());
		}
		dataCursor.close();
		return currentData;
	}
	public void onSaveData(Customer getCust) {
		assert getCust != null;
		ContentValues values = new ContentValues();
		values.put(CustomerSQLHelper.TASK_NAME, getCust.getName());
		values.put(CustomerSQLHelper.TASK_JUDUL, getCust.getJudul());
		values.put(CustomerSQLHelper.TASK_SUBJUDUL, getCust.getSubj());
		values.put(CustomerSQLHelper.TASK_TIME, getCust.getTime());
		// New rows always start unchecked, whatever the object's flag says.
		values.put(CustomerSQLHelper.TASK_COMPLETE,Boolean.toString(false));
		// insert returns the new row id, or -1 if the insert fails.
		getCust.setId(database.insert(CustomerSQLHelper.TASKS_TABLE, null, values));
	}
	public void onUpdateData (Customer getCust) {
		assert getCust != null;
		ContentValues values = new ContentValues();
		values.put(CustomerSQLHelper.TASK_NAME, getCust.getName());
		values.put(CustomerSQLHelper.TASK_JUDUL, getCust.getJudul());
		values.put(CustomerSQLHelper.TASK_SUBJUDUL, getCust.getSubj());
		values.put(CustomerSQLHelper.TASK_TIME, getCust.getTime());
		values.put(CustomerSQLHelper.TASK_COMPLETE,
				Boolean.toString(getCust.isComplete()));

				long id = getCust.getId();
				String where = String.format("%s = %d", CustomerSQLHelper.TASK_ID, id);
				database.update(CustomerSQLHelper.TASKS_TABLE, values, where, null);
	}
}
