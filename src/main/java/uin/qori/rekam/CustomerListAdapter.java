/*
 * Backs a list view with an in-memory list of Customer objects, showing each one's name, time and
 * id, and its complete flag as a check mark. The list is the caller's own object, not a copy, so
 * removals made here change the caller's list too. Every change ends with notifyDataSetChanged so
 * the view redraws.
 */
package uin.qori.rekam;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.TextView;

import java.util.ArrayList;

import uin.qori.R;

public class CustomerListAdapter extends BaseAdapter {
	ArrayList<Customer> cust;
    Context context;

	public CustomerListAdapter(Context ctx, ArrayList <Customer> custs) {
		cust = custs;
	    context = ctx;
	}
	
	@Override
	public int getCount() {
		return cust.size();
	}

	@Override
	public Customer getItem(int position) {
		return cust == null ? 
			null :
			cust.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are list positions, not the database ids shown in each row.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;
        ViewHolder holder;

        // Recycled rows keep their child views in a ViewHolder tag, so findViewById runs only when
        // a row is first inflated.
        if (convertView == null) {
            vi = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).
                    inflate(R.layout.listitem, null);
            holder = new ViewHolder();
            holder.nameView = (CheckedTextView)vi.findViewById(R.id.txt_name);
            holder.timeView = (TextView)vi.findViewById(R.id.txt_time);
            holder.idView = (TextView)vi.findViewById(R.id.txt_id);
            vi.setTag(holder);
        }
        else {
            holder = (ViewHolder)vi.getTag();
        }
        
        //menampilkan data pada list view
        String txtName = cust.get(position).getName();
        String txtTime = cust.get(position).getTime();
        String txtId = String.valueOf(cust.get(position).getId());
        boolean check = cust.get(position).isComplete();
        holder.nameView.setText(txtName);
        holder.timeView.setText(txtTime);
        holder.nameView.setChecked(check);
        holder.idView.setText(txtId);

        return vi;
    }

    public static class ViewHolder {
        public CheckedTextView nameView;
        public TextView timeView, idView;
    }
    
    public void forceReload() {
        notifyDataSetChanged();
    }

	//membalik status checkbox
	public void toggleDataCompleteAtPosition(int position){
		//ambil data pada posisi yang di klik lalu balik statusnya
	  Customer cust = getItem(position);
		cust.toggleComplete();
	  notifyDataSetChanged();
	}
	
	/**
	 * Matches are gathered first and removed after the loop, since removing inside a for-each over
	 * the same list would throw ConcurrentModificationException. Returns the ids of the removed
	 * customers in list order, or an empty array when none are checked.
	 */
	public Long[] removeCheckedCustomer() {
	  //ambil yang udah di tandai
		ArrayList<Customer> completedTasks =new ArrayList<Customer>();
	  ArrayList<Long> completedIds =new ArrayList<Long>();
	  //hapus yang sudah ditandai
		for (Customer dtCust : cust){
	  	if (dtCust.isComplete()) {
	  		completedTasks.add(dtCust);
	  		completedIds.add(dtCust.getId());
	  	}
	  }
	  
		cust.removeAll(completedTasks);
	  notifyDataSetChanged();
	  return completedIds.toArray(new Long[0]);
	}
	
	//ambil customer pertama yang dicek
	public Customer getCheckedCustomer() {
		// Never returns null: when no customer is checked, the caller gets a fresh Customer from
		// the no-argument constructor.
		Customer newCust = new Customer();
		for (Customer dtCust : cust){
		  	if (dtCust.isComplete()) {
		  		newCust = dtCust;
		  		break;
		  }
		  }
		return newCust;
	}
	
}
