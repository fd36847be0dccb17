/*
 * Adapts a list of Custom_List_Data into rows built from the cartoonlistcell layout. Each row's
 * icon background is set to the item's image id and its text to the item's title.
 */
package com.calrano;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class Custom_List_Adapter extends ArrayAdapter<Custom_List_Data> 
{
    private ArrayList<Custom_List_Data> items = null;

     public Custom_List_Adapter(Context context, int textViewResourceId, ArrayList<Custom_List_Data> items) {
          super(context, textViewResourceId, items);
          this.items = items;
     }

     @Override
     public View getView(int position, View convertView, ViewGroup parent) 
     {
          View v = convertView;
          Custom_List_Data data_item = items.get(position);
          
          // A recycled convertView is reused and only overwritten below; inflation happens only
          // when none is supplied.
          if (v == null)
          {
               LayoutInflater vi = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
               v = vi.inflate(R.layout.cartoonlistcell, null);
          }


          // For a null item the row is returned as inflated or recycled, so a reused row keeps its
          // previous icon and title.
          if(data_item != null) 
          {

               ImageView icon = (ImageView)v.findViewById(R.id.cartoonicon);
               TextView cartoontitle = (TextView)v.findViewById(R.id.cartoontitle);

               icon.setBackgroundResource(data_item.getImage_ID());
               cartoontitle.setText(data_item.getMain_Title());
          }

          return v;
     }

}
