/*
 * Drives the 2x1 home-screen widget, which shows the current city, its weather text and the
 * temperature drawn as two digit images. onUpdate rescans the weather files and fully rebuilds
 * each instance, binding the refresh tap and the open-app taps. onReceive handles city changes,
 * refresh requests and the open-app tap, then passes every intent to the superclass. A refresh
 * runs WidgetWeatherTask, which saves the new data and calls AppUtils.updateWidgets. The static
 * context and cityId fields are shared across calls, and both entry points store the context first
 * because updateViews and WidgetWeatherTask read it.
 */
package com.galvivex.cpt.ui.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;

import com.galvivex.cpt.a.WeatherInfo;
import com.galvivex.cpt.a.WeatherManager;
import com.galvivex.cpt.b.AppUtils;
import com.galvivex.cpt.ui.MainActivity;

public class Widget2x1Provider extends AppWidgetProvider {
    public static String ACTION_APPWIDGET_UPDATE = "android.appwidget.action.APPWIDGET_UPDATE";
    /**
     * Custom broadcast: rescan the files and push the current weather to every instance.
     */
    public static String ACTION_UPDATE_CITY = "android.appwidget.action.update.city";
    /**
     * Sent by the widget's refresh button; starts a download for the current city.
     */
    public static String ACTION_REFRESH = "android.appwidget.action.refresh";
    /**
     * Sent by taps on the city text or either temperature digit; opens MainActivity.
     */
    public static String ACTION_SWITCH_MAIN_SCREEN = "com.galvivex.cpt.appwidget.switch_main_screen";
    /**
     * Id of the city last shown, empty until one is found; being static, it lasts only while the
     * process keeps this class loaded.
     */
    public static String cityId = "";
    /**
     * Context from the latest onReceive or onUpdate; updateViews and WidgetWeatherTask read it.
     */
    static Context context = null;
    /**
     * Entry i holds the drawable for digit i, so a digit value can index the array directly.
     */
    public static int[] weatherIconIds = new int[10];
    static {
        weatherIconIds[0] = com.galvivex.cpt.R.drawable.widget_num_0;
        weatherIconIds[1] = com.galvivex.cpt.R.drawable.widget_num_1;
        weatherIconIds[2] = com.galvivex.cpt.R.drawable.widget_num_2;
        weatherIconIds[3] = com.galvivex.cpt.R.drawable.widget_num_3;
        weatherIconIds[4] = com.galvivex.cpt.R.drawable.widget_num_4;
        weatherIconIds[5] = com.galvivex.cpt.R.drawable.widget_num_5;
        weatherIconIds[6] = com.galvivex.cpt.R.drawable.widget_num_6;
        weatherIconIds[7] = com.galvivex.cpt.R.drawable.widget_num_7;
        weatherIconIds[8] = com.galvivex.cpt.R.drawable.widget_num_8;
        weatherIconIds[9] = com.galvivex.cpt.R.drawable.widget_num_9;
    }

    // 更新视图
    private static void updateViews(RemoteViews views, Context context, boolean isAppWidget) {
        // Fills views from the manager's current city. With isAppWidget true it also pushes the
        // views to every instance; with false, the caller applies them.
        int temperatureInt;
        boolean isNegative;

        // Get current city
        WeatherInfo currentCity = WeatherManager.getInstance(context).getCurrentCity();

        // Has city
        if (currentCity != null) {
            // Records the shown city, so a later ACTION_UPDATE_CITY can keep it.
            cityId = currentCity.cityId;
            // Has weather
            if (currentCity.forecasts[0] != null || currentCity.forecasts[1] != null
                    || currentCity.forecasts[2] != null || currentCity.forecasts[3] != null
                    || currentCity.forecasts[4] != null) {
                // Set text
                views.setTextViewText(com.galvivex.cpt.R.id.city_text, currentCity.cityName);
                views.setTextViewText(com.galvivex.cpt.R.id.weather_text, currentCity.forecasts[0].conditionDay);
                // Hava temperature data begin
                String temVariable = currentCity.realTime.temperature;
                // Strips the degree sign so that the rest can be parsed as an integer.
                if (temVariable.contains("℃")) {
                    temVariable = temVariable.replace("℃", "");
                }
                // Only an optional minus followed by digits is drawn; any other text leaves the
                // sign and digit images as they were.
                if (!temVariable.matches("-?[0-9]+")) {
                    isNegative = false;
                } else {
                    // temperature to number
                    temperatureInt = Integer.parseInt(temVariable);
                    // A negative value shows the minus image and goes on with its magnitude, so -7
                    // continues as 7.
                    if (temperatureInt < 0) {
                        isNegative = true;
                        // negative number to positive
                        temperatureInt *= -1;
                    } else {
                        isNegative = false;
                    }
                    // set widget which was visibility or not
                    if (isNegative) {
                        views.setViewVisibility(com.galvivex.cpt.R.id.widget_temp_negative, View.VISIBLE);
                    } else {
                        views.setViewVisibility(com.galvivex.cpt.R.id.widget_temp_negative, View.GONE);
                    }
                    // Positive number second
                    int secondDigit = temperatureInt % 10;
                    // Positive number first
                    int firstDigit = temperatureInt / 10;
                    // set temperature begin
                    views.setImageViewResource(com.galvivex.cpt.R.id.widget_temp_first_digit, weatherIconIds[firstDigit]);
                    // The tens digit is drawn first and the ones digit second: 25 gives
                    // widget_num_2 then widget_num_5, and 7 gives widget_num_0 then widget_num_7.
                    views.setImageViewResource(com.galvivex.cpt.R.id.widget_temp_second_digit, weatherIconIds[secondDigit]);
                }

            }
        } else {
            // Set the "Unknown" label
            views.setTextViewText(com.galvivex.cpt.R.id.city_text, "未知");
            // In this branch the digit images and the minus sign are left as they were.
            views.setTextViewText(com.galvivex.cpt.R.id.weather_text, "未知");
        }

        // Update widget
        if (isAppWidget) {
            // Pushes to every instance of this provider through the stored static context. The
            // update is partial, so the click bindings that onUpdate attached stay.
            AppWidgetManager manager = AppWidgetManager.getInstance(Widget2x1Provider.context);
            manager.partiallyUpdateAppWidget(manager.getAppWidgetIds(new ComponentName(Widget2x1Provider.context, Widget2x1Provider.class)), views);
        }
    }

    /**
     * Nothing is prepared when the first instance is added; views are built in onUpdate and
     * onReceive.
     */
    @Override
    public void onEnabled(Context context) {

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Stored before anything else, because updateViews and the refresh branch below read this
        // static field.
        Widget2x1Provider.context = context;
        final String action = intent.getAction();
        WeatherInfo currentCity;
        // City changed
        if (action.equals(ACTION_UPDATE_CITY)) {
            WeatherManager wm = WeatherManager.getInstance(context);
            // The rescan runs before the city lookups below.
            wm.scanWeatherFiles();
            // Keep the shown city if it still exists
            if (cityId.equals("")) {
                currentCity = WeatherManager.getInstance(context).getCurrentCity();
            } else {
                currentCity = WeatherManager.getInstance(context).findCityById(cityId);
                // A stored id with no matching city falls back to the current city.
                if (currentCity == null) {
                    currentCity = WeatherManager.getInstance(context).getCurrentCity();
                }
            }
            // When no city resolves, cityId keeps its old value.
            if (currentCity != null) {
                cityId = currentCity.cityId;
            }
            RemoteViews views = new RemoteViews(context.getPackageName(), com.galvivex.cpt.R.layout.widget_2x1);
            // updateViews then renders the manager's current city and records that city's id in
            // cityId.
            Widget2x1Provider.updateViews(views, context, true);

            // Update weather data
        } else if (action.equals(ACTION_REFRESH)) {
            // Get current city
            currentCity = WeatherManager.getInstance(Widget2x1Provider.context).getCurrentCity();
            // With no current city, nothing is downloaded and no message is shown.
            if (currentCity != null) {
                // Without a network, a toast is shown and the widget stays as it is.
                if (AppUtils.isNetworkAvailable(Widget2x1Provider.context)) {
                    // network to download
                    String url = "http://etwap.cn/xml/weather/weather_and.jsp?cid="
                            + currentCity.cityId;
                    // The task saves and parses the response and refreshes widgets when it
                    // finishes; this receiver returns at once.
                    WidgetWeatherTask task = new WidgetWeatherTask(this, currentCity);
                    task.execute(new String[] { url });
                } else {
                    AppUtils.showToast(Widget2x1Provider.context, "网络不可用");
                }
            }

            // Switch main screen
        } else if (action.equals(ACTION_SWITCH_MAIN_SCREEN)) {
            Intent startIntent = new Intent(context, MainActivity.class);
            // NEW_TASK is required because the receiver's context is not an activity.
            startIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(startIntent);
        }
        // Every intent, custom or not, reaches the superclass, which routes standard widget
        // broadcasts such as updates to onUpdate.
        super.onReceive(context, intent);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Set here too, so updateViews and later tasks have a context even when no custom
        // broadcast came first.
        Widget2x1Provider.context = context;
        // Scan the weather files
        WeatherManager wm = WeatherManager.getInstance(context);
        // One rescan serves every instance in the loop below.
        wm.scanWeatherFiles();

        for (int i = 0; i < appWidgetIds.length; i++) {
            // Get the appWidgetId
            int appWidgetId = appWidgetIds[i];
            RemoteViews updateViews = new RemoteViews(context.getPackageName(),
                    com.galvivex.cpt.R.layout.widget_2x1);
            // false: these views are applied per instance below, together with the click bindings.
            Widget2x1Provider.updateViews(updateViews, context, false);

            // Bind refresh button
            Intent refreshIntent = new Intent(Widget2x1Provider.ACTION_REFRESH);
            // Both PendingIntents use request code 0; their different actions keep them distinct.
            PendingIntent refreshPendingIntent = PendingIntent.getBroadcast(context, 0, refreshIntent, 0);
            updateViews.setOnClickPendingIntent(com.galvivex.cpt.R.id.widget_refresh_btn, refreshPendingIntent);

            // Bind weather text and temperature ui
            Intent switchMainscreenIntent = new Intent(Widget2x1Provider.ACTION_SWITCH_MAIN_SCREEN);
            PendingIntent mainActivityPendingIntent = PendingIntent.getBroadcast(context,
                    0, switchMainscreenIntent, 0);
            // The city text and both digits open the main screen; the weather text gets no click
            // binding.
            updateViews.setOnClickPendingIntent(com.galvivex.cpt.R.id.city_text, mainActivityPendingIntent);
            updateViews.setOnClickPendingIntent(com.galvivex.cpt.R.id.widget_temp_first_digit, mainActivityPendingIntent);
            updateViews.setOnClickPendingIntent(com.galvivex.cpt.R.id.widget_temp_second_digit, mainActivityPendingIntent);

            // Update
            appWidgetManager.updateAppWidget(appWidgetId, updateViews);
        }
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }
}
