/*
 * Holds one saved take's values as plain mutable fields: a numeric id, four strings (name, judul,
 * subj, time) and a checked flag. Setters store whatever they are given without checks, so a new
 * object starts with id 0, null strings and an unchecked flag.
 */
package uin.qori.rekam;

/**
 * Satu rekaman yang tersimpan: satu baris tabel customer, dan satu baris daftar rekaman.
 */
public class Customer {
	private long id;
	private String name, judul, subj, time;
	private boolean complete;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getJudul() {
		return judul;
	}

	public void setJudul(String judul) {
		this.judul = judul;
	}

	public String getSubj() {
		return subj;
	}

	public void setSubj(String subj) {
		this.subj = subj;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public boolean isComplete() {
		return complete;
	}

	public void setComplete(boolean complete) {
		this.complete = complete;
	}

	//membalik status centang
	public void toggleComplete() {
		complete = !complete;
	}
}
