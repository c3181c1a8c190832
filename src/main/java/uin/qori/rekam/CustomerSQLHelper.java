/*
 * Creates and opens the SQLite file that stores customer rows, defining one table whose column
 * names are the constants here and are reused by the queries in Utils.
 */
package uin.qori.rekam;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class CustomerSQLHelper extends SQLiteOpenHelper{
	public static final String DB_NAME = "customer_db.sqllite";
	public static final int VERSION = 1;
	public static final String TASKS_TABLE = "customer"; 
	public static final String TASK_ID = "id";
	public static final String TASK_NAME = "name";
	public static final String TASK_JUDUL = "judul";
	public static final String TASK_SUBJUDUL = "subjudul";
	public static final String TASK_TIME = "time";
	/**
	 * Stored as text; Utils writes the strings "true" or "false" here.
	 */
	public static final String TASK_COMPLETE = "complete";
	
	public CustomerSQLHelper(Context context) {
		super(context, DB_NAME, null, VERSION);
}
public void onCreate(SQLiteDatabase db) {
	createTable(db);
}
private void createTable(SQLiteDatabase db) {
	// SQLite assigns id on insert, and every other column is free text that may be null.
	db.execSQL("create table " + TASKS_TABLE +
			" ( "
			+ TASK_ID + " integer primary key autoincrement not null, "
			+ TASK_NAME + " text, "
			+ TASK_JUDUL + " text, "
			+ TASK_SUBJUDUL + " text, "
			+ TASK_TIME + " text, "
			+ TASK_COMPLETE + " text"
			+ " );");
}
public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
}

}
