package app.ui;

public class AppConfig {

    public static AppConfig instance;

    @com.google.gson.annotations.SerializedName("closest_jobs_radius_in_km")
    public Integer closestJobsRadiusKm = 10;

    @com.google.gson.annotations.SerializedName("number_of_days_for_grid")
    public Integer numberOfDaysForGrid = 30;

    public Integer defaultZoomLevel = 17;

    /** Base address of the REST API; the Retrofit builder and the host verifier use it. */
    public String apiUrl = "https://apihost.example/";

    /** Longest shift, in hours, a time range may span (see shift_greater_then_16_hours). */
    public Integer maxJobDuration = 16;

    /** Most positions one custom shift request may ask for. */
    public Integer maxPositionsPerRequest = 20;

    /**
     * Captures the initial 30 at construction; later changes to numberOfDaysForGrid leave it
     * unchanged.
     */
    public Integer defaultNumberOfDaysForGrid = numberOfDaysForGrid;

    public AppConfig() { }

    public static synchronized AppConfig getInstance() {

        if (instance == null) instance = new AppConfig();

        return instance;
    }

    public String resolveImageUrl(String pathOrUrl) {
        if (pathOrUrl != null) {
            return (!pathOrUrl.contains("https://"))
                    ? "https://app.example/" + "img/pictures/" + pathOrUrl :
                    pathOrUrl;
        }
        return null;
    }
}
