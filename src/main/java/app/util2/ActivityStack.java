/*
 * Keeps a shared static list of activities and finishes them in bulk. Entries are added and
 * removed by callers, so the list holds only the activities they registered.
 */
package app.util2;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

// 所有 Activity 栈管理（退出程序用 finishAllActivities）
public class ActivityStack
{
    public static List<Activity> activities = new ArrayList<>();

    public static void finishActivitiesExcept(Class<?>... activitiesEcceptThis)
    {
        for (Activity activity : activities) {
            boolean skip = false;
            for (Class clazz : activitiesEcceptThis) {
                // An activity is kept open when its runtime class is the same as, or a superclass
                // of, one of the given classes.
                if (activity.getClass().isAssignableFrom(clazz)) {
                    skip = true;
                    break;
                }
            }
            if (skip) { continue; }
            // Activities that are already finishing are skipped so finish is not called on them
            // again.
            if (!activity.isFinishing())
            {
                activity.finish();
            }
        }
    }

    public static void finishAllActivities()
    {
        for (Activity activity : activities)
        {
            if (!activity.isFinishing())
            {
                activity.finish();
            }
        }
    }
}
