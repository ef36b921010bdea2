/*
 * Screen for picking a city: a search box filters a city table in a SQLite database bundled as a
 * raw resource, and an empty search shows a grid of hot cities from string arrays. Both views fill
 * the same cityItems list that the grid's adapter reads, so filterCities rewrites that list and
 * then notifies the adapter. The database is copied into the files directory on first use, opened
 * in onCreate, closed in onPause and reopened in onResume. Back or the back button opens
 * MainActivity first when WeatherActivity started this screen, and finishes the screen in every
 * case.
 */
package com.galvivex.cpt.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import com.galvivex.cpt.R;
import com.galvivex.cpt.a.WeatherInfo;
import com.galvivex.cpt.b.AppUtils;

/**
 * 添加城市活动类，提供用户添加城市界面和相关处理功能
 *
 */
public class AddCityActivity extends Activity implements TextWatcher, View.OnClickListener {
	private EditText searchInput;
	private ImageButton clearButton; 
	
	/**
	 * Hot-city header height from the layout, saved in onCreate so it can be restored after a
	 * search sets it to zero.
	 */
	private int listHeight;
	private TextView hotCityView;
	private GridView cityGrid;
	/**
	 * Parallel arrays: index i of the codes goes with index i of the names.
	 */
	private String[] hotCityCodes;
	private String[] hotCityNames;
	private CityAdapter cityAdapter;
	/**
	 * Shared with cityAdapter. Hot cities are "code name", and search results are "nameid name
	 * py".
	 */
	List<String> cityItems;
	
	private Button confirmButton;
	private Button backButton;
	private ImageView logoView;
	private TextView emptyView;
	
	private final String dbFileName = "citydb.db";
	private String databaseDir;
	private SQLiteDatabase database = null;
	
	/**
	 * Value of the activityname extra; WeatherActivity changes what closing the screen does.
	 */
	String callerName = "";
	
	ProgressDialog progressDialog = null;
	Handler handler = null;
	
	/**
	 * 1 while a search key is set, 0 while hot cities are shown.
	 */
	int searchMode=0;
	
	/**
	 * 为城市列表Adapter添加热门城市
	 * 
	 */
	private void fillHotCities()
	{
		String separator = " ";
		// The grid's list is replaced, not appended to, and each entry is the code and name joined
		// by a space.
		cityItems.clear();
		for (int i=0; i<hotCityCodes.length; i++)
		{
			String hotCityContent = hotCityCodes[i] + separator + hotCityNames[i];
			cityItems.add(hotCityContent);
		}
	}
	
	/**
	 * 在网络可用时下载指定城市的天气信息
	 * 
	 * @param activity 当前活动
	 * @param city 城市天气结构
	 */
	static void requestWeather(AddCityActivity activity, WeatherInfo city)
	{
		if (city != null)
		{
			// Starts a WeatherDownloadTask with a request built from the city id; without network
			// it only shows a toast, and a null city does nothing.
			if (AppUtils.isNetworkAvailable(activity))
			{
				String url = "http://weather.example/xml/weather/weather_and.jsp?cid=" + city.cityId;
				new WeatherDownloadTask(activity, city).execute(new String[] { url });
			}
			else
			{
				AppUtils.showToast(activity, "网络不可用");
			}
		}
	}
	
	/**
	 * 获取城市数据文件句柄
	 * 
	 * @return 城市数据文件句柄或为NULL
	 */
	private SQLiteDatabase openCityDatabase()
	{
		SQLiteDatabase sqlite = null;
		try
		{
			String databaseFile = databaseDir + "/" + dbFileName;
			
			File dir = new File(databaseDir);
			if (!dir.exists())
				dir.mkdir();
			
			File file = new File(databaseFile);
			// The bundled database is copied out once, in 8192-byte chunks, because
			// openOrCreateDatabase works on a file path; an existing copy is kept as is.
			if (!file.exists())
			{
				InputStream is = getResources().openRawResource(R.raw.citydb);

				FileOutputStream fos = new FileOutputStream(databaseFile);

				byte readBytes[] = new byte[8192];
				while (true)
				{
					int len = is.read(readBytes);
					if (len <= 0)
						break;
					fos.write(readBytes, 0, len);
				}

				fos.close();
				is.close();
			}
			
			sqlite=SQLiteDatabase.openOrCreateDatabase(databaseFile, null); 
		}
		catch (Exception ex)
		{
			// Any failure leaves the result null, which callers check before querying.
			ex.printStackTrace();
		}
		
		return sqlite;
	}	
	
	/**
	 * 根据关键词筛查城市
	 * 
	 * @param key 关键词
	 */
	private void filterCities(String key)
	{		
		Cursor cursor;
		
		if (database != null)
		{
			if (key.length() > 0)
			{
				String[] selectionArgs = new String[1];
				// First tries a prefix match on the py column, so key "bei" matches py values
				// starting with "bei".
				selectionArgs[0] = key + "%";
				cursor = database.rawQuery("select nameid, name, py from city where py like ?", selectionArgs);

				String item;
				cityItems.clear();

				if (cursor.moveToFirst())
				{
					do
					{
						String nameId = cursor.getString(0);
						String name = cursor.getString(1);
						String py = cursor.getString(2);
						item = nameId + " " + name + " " + py;
						cityItems .add(item);
					}
					while (cursor.moveToNext());

					// setItems runs only when rows were found; with no rows the cleared shared
					// list stays empty and emptyView is shown below.
					cityAdapter.setItems(cityItems);
				}
				else
				{
					// No pinyin match: the first cursor is closed and a substring match on name is
					// tried; the close after this block closes whichever cursor is current.
					cursor.close();
					// 如果按拼音匹配不到城市，则按中文匹配
					selectionArgs = new String[1];
					selectionArgs[0] = "%" + key + "%";
					cursor = database.rawQuery("select nameid, name, py from city where name like ?",selectionArgs);
					if (cursor.moveToFirst())
					{
						do
						{
							String nameId = cursor.getString(0);
							String name = cursor.getString(1);
							String py = cursor.getString(2);

							item = nameId + " " + name + " " + py;
							cityItems.add(item);
						}
						while (cursor.moveToNext());

						cityAdapter.setItems(cityItems);
					}
				}
				cursor.close();
			}
		}
		
		// 如果有检索内容
		if (key.length() > 0)
		{
			// Search results use a single-column list and collapse the hot-city header to zero
			// height.
			searchMode = 1;
			clearButton.setVisibility(ImageButton.VISIBLE);
			cityGrid.setNumColumns(1);
			
			// 热门城市不显示
			LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) hotCityView.getLayoutParams();
			lp.height = 0;
			hotCityView.setLayoutParams(lp);
			hotCityView.setVisibility(TextView.INVISIBLE);
			// 城市显示区域
			if (cityItems.size() <= 0)
				emptyView.setVisibility(TextView.VISIBLE);
			else
				emptyView.setVisibility(TextView.GONE);
		}
		// 没有关键词
		else
		{
			// 显示热门城市
			fillHotCities();
			
			// Without a key the hot cities come back in four columns and the header gets back its
			// saved height.
			searchMode = 0;
			clearButton.setVisibility(ImageButton.INVISIBLE);
			cityGrid.setNumColumns(4);
			
			// 热门城市显示
			LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) hotCityView.getLayoutParams();
			lp.height = listHeight;
			hotCityView.setLayoutParams(lp);
			hotCityView.setVisibility(TextView.VISIBLE);
			
			// 城市显示区域
			emptyView.setVisibility(TextView.GONE);
		}
		
		// Runs in both branches, after cityItems has changed.
		cityAdapter.notifyDataSetChanged();
	}
	
	/**
	 * 显示数据更新进度框
	 * 
	 * @param activity 当前活动
	 */
	static void showProgressDialog(AddCityActivity activity)
	{
		// Cancelable, so the user can close it with back.
		activity.progressDialog = new ProgressDialog(activity);
		activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		activity.progressDialog.setMessage("正在更新数据，请稍候...");
		activity.progressDialog.setIndeterminate(false);
		activity.progressDialog.setCancelable(true);
		activity.progressDialog.show();
	}
	
	/**
	 * 关闭数据更新进度框
	 * 
	 * @param activity 当前活动
	 */
	static void dismissProgressDialog(AddCityActivity activity)
	{
		if (activity.progressDialog != null)
		{
			// Clearing the field makes a second call, or a call with no dialog, do nothing.
			activity.progressDialog.cancel();
			activity.progressDialog = null;
		}
	}
    
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)  
	{  
	    // Back goes through finishSelection and is consumed, so the default back handling does not
	    // also run.
	    if (keyCode == KeyEvent.KEYCODE_BACK)  
	    {  
	    	finishSelection();
	        return true;  
	    }  
	    else     
	    {  
	        return super.onKeyDown(keyCode, event);  
	    }                     
	}
	
	@Override  
    protected void onPause()  
    {  
		// Closed here and reopened in onResume. It is null when opening failed.
		if (database != null)
			database.close();		
		
        super.onPause();   
    }

	@Override  
    protected void onResume()  
    {   
		// onCreate has opened it already on the first resume.
		if (database == null || !database.isOpen())
			database = openCityDatabase();
		
        super.onResume();  
        
        // The confirm button and logo are shown only when d() on the object com.offerem.e.a
        // returns for the parent activity is true, and this is checked again on every resume.
        if (com.offerem.e.a((Context) this.getParent()).d())
        {
        	confirmButton.setVisibility(Button.VISIBLE);
        	logoView.setVisibility(ImageView.VISIBLE);
        }
        else
        {
        	confirmButton.setVisibility(Button.GONE);
        	logoView.setVisibility(ImageView.GONE);
        }
    }  

	@Override
	public void onCreate(Bundle savedInstanceState)  
    {  
        super.onCreate(savedInstanceState);  
        // Must come before setContentView, as the platform requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        
        // Registers this activity and an AddCityUpdateListener with the object com.offerem.e.a
        // returns for the application context.
        com.offerem.e.a(this.getApplicationContext()).a(this, new AddCityUpdateListener(this));
        
        hotCityCodes = getResources().getStringArray(R.array.hotcitycode);
        hotCityNames = getResources().getStringArray(R.array.hotcityname);
        
        setContentView(R.layout.activity_selectcity);  
        logoView = (ImageView)findViewById(R.id.logo_web);
        
        if (getIntent().getExtras() != null)
        	callerName = getIntent().getExtras().getString("activityname");
        // When opened by WeatherActivity, the user is first asked to pick a city.
        if (callerName.length() > 0 && callerName.equals("WeatherActivity"))
        	showToast("请先选择一个城市");
        
        confirmButton = (Button)findViewById(R.id.btn_confirm);
        confirmButton.setOnClickListener(new ShortcutCancelListener(this));
        
        this.handler = new AddCityHandler(this);
        databaseDir = getFilesDir().getAbsolutePath() + "/databases";
        
        backButton = (Button)findViewById(R.id.btn_back);
        backButton.setOnClickListener(this);
        
        emptyView = (TextView)findViewById(R.id.nochooice_list);
        clearButton = (ImageButton)findViewById(R.id.btn_clear);
        clearButton.setOnClickListener(this);
        
        searchInput = (EditText)findViewById(R.id.searchcity);
        searchInput.addTextChangedListener(this);
        
        hotCityView = (TextView)findViewById(R.id.tv_hotcity);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) hotCityView.getLayoutParams();
        // Read before any filter can set the header height to zero.
        this.listHeight = lp.height;
        
        // Created and filled before the adapter, which keeps this same list.
        cityItems = new ArrayList<String>();
        fillHotCities();
        
        cityGrid = (GridView)findViewById(R.id.gv_cities);
        cityAdapter = new CityAdapter(this, this, cityItems);
        cityGrid.setAdapter(cityAdapter);
        cityGrid.setOnItemClickListener(new CityItemClickListener(this));
        
        database = openCityDatabase();
    }  
	
	@Override
	public void afterTextChanged(Editable s)
	{
		String key = s.toString();
		// Lower-cased and trimmed, so "  Bei " searches as "bei" and a key of only whitespace
		// shows the hot cities.
		key = key.toLowerCase();
		key = key.trim();
		filterCities(key);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after)
	{	
	}
	
	@Override
	public void onClick(View v)
	{
		switch(v.getId())
		{
		// 返回上级后退
		case R.id.btn_back:
			finishSelection();
		break;
		
		// 清除查找关键词
		case R.id.btn_clear:
			// setText also triggers afterTextChanged, which filters with the empty key; the
			// explicit call below repeats that.
			searchInput.setText("");
			filterCities("");
		break;
		
		default:
			break;
		}
	}
	
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count)
	{
	}
	
	/**
	 * 显示提示文本
	 * @param content 提示文本
	 */
	public final void showToast(String content)
	{
		Toast.makeText(AddCityActivity.this, content, Toast.LENGTH_LONG).show();
	}
	
	final void finishSelection() {
		// When opened by WeatherActivity, MainActivity is started with a slide-left transition
		// before this screen finishes; otherwise it just finishes.
		if (callerName.length() > 0 && callerName.equals("WeatherActivity"))
		{
			Intent intent = new Intent(AddCityActivity.this, MainActivity.class);
			startActivity(intent);
			overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
		}
		this.finish();
	}
}
