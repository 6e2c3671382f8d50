package app.binding4.component;

import app.track.data.AppSettings;
import app.track.data.TrackDao;

/**
 * The current choices and the repository, as a component serves them.
 */
public interface DataComponent {
    AppSettings settings();

    TrackDao repository();
}
