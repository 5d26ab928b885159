/*
 * Connects the user info screen's views to UserInfoActivity. inject looks up six views by resource
 * id from source through the finder and keeps only the name view in a field. Each of the six views
 * gets a click listener that calls one activity action: editing info, changing the password,
 * logging out, or opening one of the two history lists. Each lookup is required, so the first
 * missing id throws IllegalStateException and the listeners after it are not set. reset clears
 * nameView, the only view the activity holds.
 */
package com.lanrelor.lsrmyy.user;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

// Referenced classes of package com.lanrelor.lsrmyy.user:
//            UserInfoActivity

public class UserInfoActivity$$ViewInjector
{

    public static void inject(Views.Finder finder, final UserInfoActivity activity, Object source)
    {
        // The name view is both displayed and clickable, opening the info editor through
        // changeInfoFromName.
        View view = finder.findById(source, 2131427542);
        if(view == null)
        {
            throw new IllegalStateException((new StringBuilder()).append("Required view with id '").append(2131427542).append("' for field 'name' was not found. If this field binding is optional add '@Optional'.").toString());
        }
        
        activity.nameView = (TextView)view;
        if(view == null)
        {
            throw new IllegalStateException((new StringBuilder()).append("Required view with id '").append(2131427542).append("' for method 'changeInfo1' was not found. If this method binding is optional add '@Optional'.").toString());
        } else
        {
            view.setOnClickListener(new android.view.View.OnClickListener() {

                @Override
                public void onClick(View view)
                {
                    activity.changeInfoFromName();
                }
                
            });
        }
        
        // The remaining views are not stored in fields; their click listener is their only
        // binding, so the activity cannot reach them directly.
        view = finder.findById(source, 2131427544);
        if(view == null)
        {
            throw new IllegalStateException((new StringBuilder()).append("Required view with id '").append(2131427544).append("' for method 'changePass' was not found. If this method binding is optional add '@Optional'.").toString());
        } else
        {
            view.setOnClickListener(new android.view.View.OnClickListener() {

                @Override
                public void onClick(View view)
                {
                    activity.changePass();
                }
                
            });
        }
        
        view = finder.findById(source, 2131427340);
        if(view == null)
        {
            throw new IllegalStateException((new StringBuilder()).append("Required view with id '").append(2131427340).append("' for method 'exitLogin' was not found. If this method binding is optional add '@Optional'.").toString());
        } else
        {
            // exitLogin clears the login state and opens HomeActivity, so this click leaves the
            // user signed out.
            view.setOnClickListener(new android.view.View.OnClickListener() {

                @Override
                public void onClick(View view)
                {
                    activity.exitLogin();
                }
                
            });
        }
        
        view = finder.findById(source, 2131427456);
        if(view == null)
        {
            throw new IllegalStateException((new StringBuilder()).append("Required view with id '").append(2131427456).append("' for method 'history' was not found. If this method binding is optional add '@Optional'.").toString());
        } else
        {
            // The two history views lead to separate lists: this one reaches
            // ListRegisterHistoryActivity through openHistory.
            view.setOnClickListener(new android.view.View.OnClickListener() {

                @Override
                public void onClick(View view)
                {
                    activity.openHistory();
                }
                
            });
        }
        
        view = finder.findById(source, 2131427543);
        if(view == null)
        {
            throw new IllegalStateException((new StringBuilder()).append("Required view with id '").append(2131427543).append("' for method 'changeInfo' was not found. If this method binding is optional add '@Optional'.").toString());
        } else
        {
            // Both changeInfo and the name click open UpdateUserInfoActivity, giving two entry
            // points to the same editor.
            view.setOnClickListener(new android.view.View.OnClickListener() {

                @Override
                public void onClick(View view)
                {
                    activity.changeInfo();
                }
                
            });
        }
        
        view = finder.findById(source, 2131427545);
        if(view == null)
        {
            throw new IllegalStateException((new StringBuilder()).append("Required view with id '").append(2131427545).append("' for method 'historyTime' was not found. If this method binding is optional add '@Optional'.").toString());
        } else
        {
            // This one reaches ListRegisterTimeHistoryActivity through openTimeHistory.
            view.setOnClickListener(new android.view.View.OnClickListener() {

                @Override
                public void onClick(View view)
                {
                    activity.openTimeHistory();
                }
                
            });
        }
    }

    /**
     * Only nameView is cleared, because the other views are held by their listeners and never by
     * the activity.
     */
    public static void reset(UserInfoActivity activity)
    {
        activity.nameView = null;
    }
    
}
