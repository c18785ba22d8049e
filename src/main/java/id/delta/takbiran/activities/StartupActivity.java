package id.delta.takbiran.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import id.delta.takbiran.R;

public class StartupActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_start);

        // Waits one second on a background thread, then opens PlayerActivity.
        Thread startLogoTimer = new Thread(){
            public void run(){
                try{
                    sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                finally
                { //This block always runs
                    // Inside finally, so PlayerActivity opens even if the sleep is interrupted. Not
                    // when the user left during the wait (onPause finished this screen); a rotation
                    // still opens it.
                    if (!isFinishing() || isChangingConfigurations()) {
                        Intent mainIntent = new Intent(StartupActivity.this, PlayerActivity.class);
                        startActivity(mainIntent);
                    }
                }
            }
        };
        startLogoTimer.start();
    }

    @Override
    protected void onPause() {
        // Finishing on pause keeps this screen off the back stack, so Back from PlayerActivity does
        // not return here.
        super.onPause();
        //Closes this activity
        finish();
    }
}
