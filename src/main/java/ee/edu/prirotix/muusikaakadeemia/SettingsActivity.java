/*
 * Loads a username and password from the private "userdetails" preferences into two text fields.
 * Pressing the save button writes the trimmed field values back, shows a toast and closes the
 * screen.
 */
package ee.edu.prirotix.muusikaakadeemia;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class SettingsActivity extends AppCompatActivity{

    private EditText tekst1;
    private EditText tekst2;
    private Button salvesta;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        // Kept in a field so the click listener can reach the preferences and the toast.
        context = getApplicationContext();
        tekst1 = (EditText) findViewById(R.id.nr1);
        tekst2 = (EditText) findViewById(R.id.nr2);
        salvesta = (Button) findViewById(R.id.savebutton);

        SharedPreferences userDetails = context.getSharedPreferences("userdetails", Context.MODE_PRIVATE);
        // Missing keys fall back to an empty string, so both fields start blank on first launch.
        String user = userDetails.getString("username", "");
        String pass = userDetails.getString("password", "");

        // This is the same view as tekst1, looked up a second time.
        TextView userView = findViewById(R.id.nr1);
        userView.setText(user);

        TextView passView = findViewById(R.id.nr2);
        passView.setText(pass);

        salvesta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SharedPreferences userDetails = context.getSharedPreferences("userdetails", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = userDetails.edit();
                // clear() drops every other key in the file, so after saving only these two
                // entries remain.
                edit.clear();
                edit.putString("username", tekst1.getText().toString().trim());
                edit.putString("password", tekst2.getText().toString().trim());
                // commit() writes synchronously, so the values are stored before finish() closes
                // the activity.
                edit.commit();

                Toast.makeText(context, "Andmed salvestatud!", Toast.LENGTH_LONG).show();
                SettingsActivity.this.finish();
            }
        });
    }
}
