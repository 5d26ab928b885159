/*
 * Binds the profile edit screen's views to UpdateUserInfoActivity. inject finds six views by
 * resource id from source through the finder and assigns them to the identifyNo, manRadio, name,
 * submitButton, idcard and womanRadio fields. It also hooks the submit view's click to
 * activity.submit(). The lookups run in a fixed order, and the first missing id throws
 * IllegalStateException, leaving the later fields unset. reset nulls those six fields again.
 */
package com.lanrelor.lsrmyy.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.Views;

// Referenced classes of package com.lanrelor.lsrmyy.user:
//            UpdateUserInfoActivity

public class UpdateUserInfoActivity$$ViewInjector
{

    public static void inject(Views.Finder finder, final UpdateUserInfoActivity activity, Object source)
    {
        View view = finder.findById(source, 2131427537);
        if(view == null)
        {
            throw new IllegalStateException((new StringBuilder()).append("Required view with id '").append(2131427537).append("' for field 'identifyNo' was not found. If this field binding is optional add '@Optional'.").toString());
        }
        
        activity.identifyNo = (EditText)view;
        view = finder.findById(source, 2131427458);
        if(view == null)
        {
            // The message names 'man' and 'feman', not the fields manRadio and womanRadio they
            // fill.
            throw new IllegalStateException((new StringBuilder()).append("Required view with id '").append(2131427458).append("' for field 'man' was not found. If this field binding is optional add '@Optional'.").toString());
        }
        
        // The view is cast to RadioButton with no type check, so a view of another class under
        // this id makes the cast throw ClassCastException.
        activity.manRadio = (RadioButton)view;
        view = finder.findById(source, 2131427535);
        if(view == null)
        {
            throw new IllegalStateException((new StringBuilder()).append("Required view with id '").append(2131427535).append("' for field 'name' was not found. If this field binding is optional add '@Optional'.").toString());
        }
        
        activity.name = (EditText)view;
        view = finder.findById(source, 2131427340);
        if(view == null)
        {
            throw new IllegalStateException((new StringBuilder()).append("Required view with id '").append(2131427340).append("' for field 'submit' was not found. If this field binding is optional add '@Optional'.").toString());
        }
        
        // The same view is both the submitButton field and the click target for submit(), so
        // enabling or disabling the field also governs whether clicks reach submit().
        activity.submitButton = (Button)view;
        if(view == null)
        {
            throw new IllegalStateException((new StringBuilder()).append("Required view with id '").append(2131427340).append("' for method 'submit' was not found. If this method binding is optional add '@Optional'.").toString());
        } else
        {
            // The listener captures the final activity parameter; each click calls submit(), which
            // validates the input before sending anything.
            view.setOnClickListener(new android.view.View.OnClickListener() {

                @Override
                public void onClick(View view)
                {
                    activity.submit();
                }
                
            });
        }
        
        view = finder.findById(source, 2131427536);
        if(view == null)
        {
            throw new IllegalStateException((new StringBuilder()).append("Required view with id '").append(2131427536).append("' for field 'idcard' was not found. If this field binding is optional add '@Optional'.").toString());
        }
        
        activity.idcard = (EditText)view;
        view = finder.findById(source, 2131427459);
        if(view == null)
        {
            throw new IllegalStateException((new StringBuilder()).append("Required view with id '").append(2131427459).append("' for field 'feman' was not found. If this field binding is optional add '@Optional'.").toString());
        }
        
        // womanRadio is the last lookup, so a missing id here fails only after every other field
        // has already been set.
        activity.womanRadio = (RadioButton)view;
    }

    /**
     * Only the field references are cleared; the submit click listener stays attached to its view.
     */
    public static void reset(UpdateUserInfoActivity activity)
    {
        activity.identifyNo = null;
        activity.manRadio = null;
        activity.name = null;
        activity.submitButton = null;
        activity.idcard = null;
        activity.womanRadio = null;
    }
    
}
