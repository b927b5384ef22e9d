/*
 * Supplies an entertainment detail's GUID and URL through two separate string getters.
 */
package app.entertainment2;

public interface EntertainmentDetailSource {
    String getEntertainmentDetailGUID();

    String getEntertainmentDetailURL();
}
