/*
 * Checks a years value and a daily amount typed by the user, picks a multiplier from three radio
 * buttons, computes a figure from them and opens ToolResultActivity with the formatted text.
 * onCreate loads the prefix, separator and suffix strings into static fields, and submit later
 * joins them around the number, so submit relies on onCreate having run.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.Views;

import zj.health.patient.HeaderView;
import zj.health.patient.R;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.SimpleResGeter;
import zj.health.patient.uitls.Toaster;

public class ToolSmokeActivity extends BaseActivity {
    /**
     * These are static, so every instance shares them, and each onCreate overwrites them with the
     * current resource values.
     */
    private static String prefixText;
    private static String suffixText;
    private static String separatorText;

    EditText edtAcount;
    RadioButton radioHigh;
    RadioButton radioNormal;
    RadioButton radioLow;
    EditText edtTime;

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activitys_tools_smoke_act );
        Views.inject( this );

        prefixText = SimpleResGeter.getString( this, R.string.tool_prefix );
        separatorText = SimpleResGeter.getString( this, R.string.tool_separator );
        suffixText = SimpleResGeter.getString( this, R.string.tool_suffix );

        new HeaderView( this ).setTitle( getString( R.string.tool_main_activity_tobacco ) );
    }

    public final void submit() {
        String time = edtTime.getText().toString().trim();
        String acount = edtAcount.getText().toString().trim();

        // Emptiness is checked before parsing, the years field first, and each field has its own
        // message.
        if ( time.length() == 0 ) {
            Toaster.show( this, R.string.tool_time_msg );
        } else if ( acount.length() == 0 ) {
            Toaster.show( this, R.string.tool_smoke_acount_msg );
        } else {
            Float year;
            Float number;
            try {
                year = Float.parseFloat( time );
                number = Float.parseFloat( acount );
            } catch ( NumberFormatException e ) {
                // Only the years field takes a decimal point, so a lone "." there is what gets here.
                Toaster.show( this, R.string.tool_time_range_msg );
                return;
            }

            // The accepted ranges are 0 to 90 for years and 0 to 60 for the amount, both ends
            // inclusive.
            if ( year > 90 || year < 0 ) {
                Toaster.show( this, R.string.tool_time_range_msg );
            } else if ( number < 0 ) {
                Toaster.show( this, R.string.tool_smoke_acount_range_0_msg );
            } else if ( number > 60 ) {
                Toaster.show( this, R.string.tool_smoke_acount_range_60_msg );
            } else {
                Integer yearIncome;
                // The checks run in order and later ones win. Normal gives 7 and low gives 5. High
                // gives 11 only when neither of those is checked, and with none checked the value
                // stays 1.
                if ( radioHigh.isChecked() ) {
                    yearIncome = 11;
                } else {
                    yearIncome = 1;
                }
                if ( radioNormal.isChecked() ) {
                    yearIncome = 7;
                }
                if ( radioLow.isChecked() ) {
                    yearIncome = 5;
                }
                // Evaluated left to right in float. Example: 10 years, amount 20 and high checked
                // give 10*365*20 = 73000, /60 = 1216.67, *11 = 13383.3, /24 ≈ 557.64.
                Float resultValue = year * 365 * number / 60 * yearIncome / 24;
                String resultString = String.format( "%s%s%s%s", prefixText, separatorText, resultValue,
                    suffixText );

                Intent intent = new Intent( this, ToolResultActivity.class );
                intent.putExtra( "result", resultString );
                startActivity( intent );
            }
        }
    }
}
