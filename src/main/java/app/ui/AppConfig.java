package app.ui;

public class AppConfig {

    public static AppConfig instance;

    @e.f.c.w.b_2("closest_jobs_radius_in_km")
    public Integer closestJobsRadiusKm = 10;

    @e.f.c.w.b_2("number_of_days_for_grid")
    public Integer numberOfDaysForGrid = 30;

    public Integer defaultZoomLevel = 17;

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
