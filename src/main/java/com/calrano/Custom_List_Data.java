/*
 * Holds one list row's data, a drawable resource id and a title, which Custom_List_Adapter reads
 * through the getters; the constructor sets both through the setters.
 */
package com.calrano;

class Custom_List_Data 
{

     private int Image_ID;
     private String Main_Title;

     public Custom_List_Data(int Image_ID, String Main_Title)
     {
          this.setImage_ID(Image_ID);
          this.setMain_Title(Main_Title);
     }

     public int getImage_ID() {
          return Image_ID;
     }

     public void setImage_ID(int Image_ID) {
          this.Image_ID = Image_ID;
     }

     public String getMain_Title() {
          return Main_Title;
     }

     public void setMain_Title(String Main_Title) {
          this.Main_Title = Main_Title;
     }

}
