// Stands in for kotlinx.coroutines' JobImpl (what Job(parent) makes) under a readable name.
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

public class JobBuilder extends JobImpl {
    public JobBuilder(Job parent) {
        super(parent);
    }
}
