package com.calrano;

import android.content.Context;
import android.content.SharedPreferences;

// 해당값만 저장을 원하면, 해당 값만 메소드 수정한뒤 호출하여 사용하면 됨
public class Show_MySharePreferences {   
    
    private SharedPreferences _prefs = null;   // 파일 저장 객체
    private SharedPreferences.Editor _editor = null;      // 파일값들을 추가,삭제 수정할수 있게해주는 객체
    
    public Show_MySharePreferences(Context context) {
         _prefs = context.getSharedPreferences("PREFS_PRIVATE", Context.MODE_PRIVATE);
         /*
          // MODE_PRIVATE : 기본 값으로 호출한 앱에서만 사용가능(읽기, 쓰기 둘다 가능함, 꼭 0만 있는게 아니기 때문에 기획에 따라 사용자 수정 필요)
          // MODE_APPEND // 기존 SharedPreferences 정보에 덧붙인다.
          // MODE_WORLD_READABLE // 다른앱에서도 읽을수 있음(단, 쓰기는 호출한 앱에서만 가능)
          // MODE_WORLD_WRITABLE // 다른앱에서도 읽기,쓰기 가능       
         */
         _editor = _prefs.edit(); // _prefs 수정 가능하게함      
    }
    
    // key에 해당하는 값을 스트링으로 리턴(값이 없으면 _value 리턴)
    public String getValue(String key, String _value) {
         if (_prefs == null) {
              // "Unknown" is returned only when no preferences object exists, not when the key is
              // missing.
              return "Unknown";
         }
         return _prefs.getString(key, _value);//key값이 없으면 _value 반환
    }
     
    public void setValue(String key, String _value) {
         if (_editor == null) {
              return;
         }
         _editor.putString(key, _value); // 키 벨류값 추가        
    }
     
    public void save() {
         if (_editor == null) {
              return;
         }
         // commit writes the values synchronously on the calling thread.
         _editor.commit();   // 키 벨류값을 담아둠
    }
}
