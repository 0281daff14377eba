import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.gradle.api.Action;
import org.gradle.api.Project;
import org.gradle.api.Task;
import org.gradle.api.internal.TaskInternal;
import org.gradle.api.internal.project.ProjectInternal;
import org.gradle.testfixtures.ProjectBuilder;

/**
 * Runs the build script in Gradle, as in {@code gradle <task>...}: args are a project directory, then task names.
 */
public final class BuildLauncher {

    private BuildLauncher() {
    }

    public static void main(String[] args) {
        try {
            Project project = load(new File(args[0]));
            for (int i = 1; i < args.length; i++) {
                runTask(project, args[i]);
            }
        } catch (Throwable failure) {
            System.out.println(failure.getMessage());
            System.exit(1);
        }
        // Gradle leaves a non-daemon thread running
        System.exit(0);
    }

    /** Builds the project in the directory, reads its gradle.properties and runs the build script on it. */
    public static Project load(File projectDir) throws IOException {
        Project project = ProjectBuilder.builder()
                .withProjectDir(projectDir)
                .withName(projectDir.getName())
                .withGradleUserHomeDir(new File(System.getProperty("user.home"), ".gradle"))
                .build();
        Properties properties = new Properties();
        File propertiesFile = new File(projectDir, "gradle.properties");
        if (propertiesFile.isFile()) {
            try (InputStream in = new FileInputStream(propertiesFile)) {
                properties.load(in);
            }
        }
        // Keys the project already has, such as version and description, are set directly. Other
        // keys, such as revApiOldVersion, become extra properties so the script can read them.
        for (String key : properties.stringPropertyNames()) {
            if (project.hasProperty(key)) {
                project.setProperty(key, properties.getProperty(key));
            } else {
                project.getExtensions().getExtraProperties().set(key, properties.getProperty(key));
            }
        }
        // Properties are applied before the script runs, so the script sees the version from
        // gradle.properties.
        _BuildScript_ script = new _BuildScript_();
        script.init(project, ((ProjectInternal) project).getServices());
        script.run();
        return project;
    }

    /** Runs one task's actions, or prints that it is skipped when its onlyIf spec is not satisfied. */
    public static void runTask(Project project, String name) {
        // An unknown task name throws here, and main then exits with status 1.
        TaskInternal task = (TaskInternal) project.getTasks().getByName(name);
        // A skipped task is not a failure, and later tasks still run.
        if (!task.getOnlyIf().isSatisfiedBy(task)) {
            System.out.println(name + " SKIPPED");
            return;
        }
        // The actions write into these paths, so parent directories must exist first.
        for (File output : task.getOutputs().getFiles()) {
            output.getParentFile().mkdirs();
        }
        // Only this task's own actions run. Its dependencies are not run, so callers must list
        // tasks in the order they are needed.
        for (Action<? super Task> action : task.getActions()) {
            action.execute(task);
        }
        for (File output : task.getOutputs().getFiles()) {
            System.out.println(output);
        }
    }
}
