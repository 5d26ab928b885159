/*
 * Binds the password screen's views to UpdatePassActivity. inject looks up four views by resource
 * id from source through the finder and stores them in the activity's submitButton, confirmPass,
 * newPass and oldPass fields. It also hooks the submit view's click to activity.submit(). reset
 * sets the same four fields back to null. UpdatePassActivity calls Views.inject in onCreate before
 * it adds listeners to those fields.
 */
package com.lanrelor.lsrmyy.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Views;

// Referenced classes of package com.lanrelor.lsrmyy.user:
//            UpdatePassActivity

public class UpdatePassActivity$$ViewInjector
{

    /**
     * Every lookup is required. The first id not found stops the binding with an
     * IllegalStateException naming the field or method, so fields bound earlier stay set and later
     * ones stay null.
     */
    public static void inject(Views.Finder finder, final UpdatePassActivity activity, Object source)
    {
        View view = finder.findById(source, 2131427340);
        if(view == null)
        {
            throw new IllegalStateException((new StringBuilder()).append("Required view with id '").append(2131427340).append("' for field 'submit' was not found. If this field binding is optional add '@Optional'.").toString());
        }
        
        activity.submitButton = (Button)view;
        if(view == null)
        {
            throw new IllegalStateException((new StringBuilder()).append("Required view with id '").append(2131427340).append("' for method 'submit' was not found. If this method binding is optional add '@Optional'.").toString());
        } else
        {
            // The listener captures the final activity parameter, so each click goes to the
            // instance that was passed to inject.
            view.setOnClickListener(new android.view.View.OnClickListener() {

                @Override
                public void onClick(View view)
                {
                    activity.submit();
                }
                
            });
        }
        
        view = finder.findById(source, 2131427540);
        if(view == null)
        {
            throw new IllegalStateException((new StringBuilder()).append("Required view with id '").append(2131427540).append("' for field 'configPass' was not found. If this field binding is optional add '@Optional'.").toString());
        }
        
        activity.confirmPass = (EditText)view;
        view = finder.findById(source, 2131427539);
        if(view == null)
        {
            throw new IllegalStateException((new StringBuilder()).append("Required view with id '").append(2131427539).append("' for field 'newPass' was not found. If this field binding is optional add '@Optional'.").toString());
        }
        
        activity.newPass = (EditText)view;
        view = finder.findById(source, 2131427538);
        if(view == null)
        {
            throw new IllegalStateException((new StringBuilder()).append("Required view with id '").append(2131427538).append("' for field 'oldPass' was not found. If this field binding is optional add '@Optional'.").toString());
        }
        
        activity.oldPass = (EditText)view;
    }

    /**
     * Only the view references are nulled; the click listener set on the submit view stays
     * attached to that view.
     */
    public static void reset(UpdatePassActivity activity)
    {
        activity.submitButton = null;
        activity.confirmPass = null;
        activity.newPass = null;
        activity.oldPass = null;
    }
    
}
