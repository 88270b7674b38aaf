/*
 * Background task that fetches a JSON app list from AppConfig.frameUrl and rebuilds the static
 * AdAppList name, icon and package lists from its frame_img_list array, skipping this app's own
 * package. It then refreshes the host's grid. The progress view is shown before the fetch and
 * hidden in showResult, which uses the status string to choose between a connection error toast
 * and refreshGrid.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import photo.collage.ads.AdAppList;
import photo.collage.ads.JsonParser;

public class FrameListLoadTask extends AsyncTask<String, String, String> {
    final LayoutConstants host;
    JSONArray frameList = null;
    /**
     * This stays at its starting value unless the parser returns a non-null object. A
     * JSONException thrown after that point still leaves Done.
     */
    String status = "Exception Caught";

    public FrameListLoadTask(LayoutConstants activity) {
        this.host = activity;
    }

    @Override
    protected void onPreExecute() {
        this.host.progressView.setVisibility(View.VISIBLE);
    }

    @Override
    protected String doInBackground(String... args) {
        JSONObject jsonobject = null;
        try {
            jsonobject = new JsonParser().getJSONFromUrl(AppConfig.frameUrl);
            // The lists are replaced before the null check, so a fetch that returns null leaves
            // them empty rather than stale.
            AdAppList.iconUrls = new ArrayList();
            AdAppList.packageNames = new ArrayList();
            AdAppList.appNames = new ArrayList();
            if (jsonobject != null) {
                this.status = "Done";
                this.frameList = jsonobject.getJSONArray("frame_img_list");
                for (int i = 0; i < this.frameList.length(); i++) {
                    jsonobject = this.frameList.getJSONObject(i);
                    // Skip the entry for this app itself
                    if (!jsonobject.getString("Package").toString().equalsIgnoreCase(this.host.getPackageName().toString())) {
                        AdAppList.iconUrls.add(jsonobject.getString("Icon"));
                        AdAppList.appNames.add(jsonobject.getString("Name"));
                        AdAppList.packageNames.add(jsonobject.getString("Package"));
                    }
                }
            }
        } catch (JSONException e) {
        }
        return this.status;
    }

    @Override
    protected void onPostExecute(String strResult1) {
        showResult(strResult1);
    }

    protected void showResult(String strResult) {
        if (strResult.equalsIgnoreCase("Exception Caught")) {
            this.host.progressView.setVisibility(View.GONE);
            Toast.makeText(this.host.getApplicationContext(), "Please Cheack Your Internet Connection !!!", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            this.host.refreshGrid();
            this.host.progressView.setVisibility(View.GONE);
        } catch (Exception e) {
        }
    }
}
