/*
 * Global static switch for HTTP logging: printError prints a throwable's stack trace only while
 * enabled is true and the throwable is non-null.
 */
package app.net.log;

public class HttpLog {

  public static String tag = "OkHttp";
  public static boolean enabled = true;

  public static void setEnabled(boolean enabled) {
    HttpLog.tag = tag;
    HttpLog.enabled = enabled;
  }

  public static void printError(Throwable throwable){
    if (enabled) {
      if (throwable!=null) {
        throwable.printStackTrace();
      }
    }
  }
}
