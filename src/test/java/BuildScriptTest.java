/*
 * Each test builds a project directory under a JUnit temp dir and writes a gradle.properties file,
 * which BuildLauncher.load turns into project properties. The test then inspects the configured
 * project or runs single tasks through BuildLauncher.runTask. The load helper always supplies
 * version, description and revApiOldVersion. loadWithProperties lets a test omit them, which is
 * how the missing-baseline failure is reached. The other helpers find the first task of a type,
 * the publishing repository named OSSRH, and the text of POM elements.
 */
import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.zip.ZipFile;

import javax.xml.parsers.DocumentBuilderFactory;

import com.palantir.gradle.revapi.RevapiExtension;
import org.gradle.api.Project;
import org.gradle.api.Task;
import org.gradle.api.artifacts.ArtifactRepositoryContainer;
import org.gradle.api.artifacts.repositories.MavenArtifactRepository;
import org.gradle.api.publish.PublishingExtension;
import org.gradle.api.publish.maven.tasks.GenerateMavenPom;
import org.gradle.plugins.signing.Sign;
import org.gradle.plugins.signing.SigningExtension;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

class BuildScriptTest {

    @TempDir
    Path dir;

    /**
     * A separate subdirectory per name lets one test load several projects. The directory name
     * also becomes the project name, so "mylib" later shows up as the POM name.
     */
    private Project loadWithProperties(String name, String properties) throws IOException {
        Path projectDir = Files.createDirectories(dir.resolve(name));
        Files.writeString(projectDir.resolve("gradle.properties"), properties);
        return BuildLauncher.load(projectDir.toFile());
    }

    private Project load(String name, String version) throws IOException {
        // revApiOldVersion is included because loading fails without it, as
        // apiBaselineComesFromRevApiOldVersion shows.
        return loadWithProperties(name, "version=" + version + "\ndescription=A small library\nrevApiOldVersion=0.9.0\n");
    }

    private static <T extends Task> T task(Project project, Class<T> type) {
        // This throws NoSuchElementException when the project has no task of that type.
        return project.getTasks().withType(type).iterator().next();
    }

    /**
     * getByName throws if publishing has no repository named OSSRH.
     */
    private static MavenArtifactRepository ossrh(Project project) {
        return (MavenArtifactRepository) project.getExtensions().getByType(PublishingExtension.class)
                .getRepositories().getByName("OSSRH");
    }

    @Test
    void releaseOrSnapshotChoosesRepositoryAndSigning() throws IOException {
        // A version ending in -SNAPSHOT, as opposed to 1.0.0, decides the isReleaseVersion extra
        // property, which deploy URL OSSRH uses, and whether signing is required.
        Project release = load("release", "1.0.0");
        assertEquals(true, release.getExtensions().getExtraProperties().get("isReleaseVersion"));
        assertTrue(ossrh(release).getUrl().toString().endsWith("/service/local/staging/deploy/maven2/"));
        assertTrue(release.getExtensions().getByType(SigningExtension.class).isRequired());

        Project snapshot = load("snapshot", "1.0.0-SNAPSHOT");
        assertEquals(false, snapshot.getExtensions().getExtraProperties().get("isReleaseVersion"));
        assertTrue(ossrh(snapshot).getUrl().toString().endsWith("/content/repositories/snapshots/"));
        assertFalse(snapshot.getExtensions().getByType(SigningExtension.class).isRequired());
    }

    @Test
    void pomCarriesProjectMetadata() throws Exception {
        Project project = load("mylib", "1.0.0");
        GenerateMavenPom pomTask = task(project, GenerateMavenPom.class);
        // runTask first creates the parent directories of the task outputs, so the POM destination
        // directory exists before the generate action writes to it.
        BuildLauncher.runTask(project, pomTask.getName());

        Document pom = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(pomTask.getDestination());
        assertEquals("mylib", text(pom, "name"));
        assertEquals("A small library", text(pom, "description"));
        assertTrue(text(pom, "url").startsWith("http"));
        assertTrue(text(pom, "scm", "url").startsWith("https://"));
        assertTrue(text(pom, "scm", "connection").startsWith("scm:git@"));
        assertEquals(text(pom, "scm", "connection"), text(pom, "scm", "developerConnection"));
        assertEquals("BSD-3-Clause", text(pom, "license", "name"));
        assertTrue(text(pom, "license", "url").endsWith("/LICENSE.txt"));
        assertEquals("repo", text(pom, "license", "distribution"));
        assertEquals("jdoe", text(pom, "developer", "id"));
        assertEquals("Jane Doe", text(pom, "developer", "name"));
    }

    /** The text of the first element of that name among the children of the first parent element. */
    private static String text(Document pom, String parent, String child) {
        // Only direct children of the first matching parent are searched, so a name element inside
        // a dependency is never matched. A missing parent makes item(0) null and throws
        // NullPointerException.
        NodeList children = pom.getElementsByTagName(parent).item(0).getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            if (children.item(i).getNodeName().equals(child)) {
                return children.item(i).getTextContent();
            }
        }
        // A missing child gives null, which fails assertEquals and makes startsWith throw.
        return null;
    }

    /**
     * Looks only at elements directly under the root project element.
     */
    private static String text(Document pom, String element) {
        return text(pom, "project", element);
    }

    @Test
    void distributionHoldsDocumentsAndBuildOutputs() throws IOException {
        Path projectDir = Files.createDirectories(dir.resolve("dist"));
        // Each file is written with its own path as content. The files exist before distZip runs
        // because the archive is built from what is on disk at that moment.
        for (String file : List.of("README.md", "LICENSE", "AUTHORS", "CHANGELOG", "build/docs/index.html", "build/libs/dist.jar")) {
            Files.createDirectories(projectDir.resolve(file).getParent());
            Files.writeString(projectDir.resolve(file), file);
        }
        Project project = load("dist", "1.0.0");
        BuildLauncher.runTask(project, "distZip");

        // The archive name comes from the project name and version: "dist" and "1.0.0" give
        // dist-1.0.0.zip. Its entries sit under the dist-1.0.0/ prefix, and files from build/docs
        // and build/libs appear flattened, such as dist-1.0.0/index.html.
        File zip = project.file("build/distributions/dist-1.0.0.zip");
        try (ZipFile archive = new ZipFile(zip)) {
            // The full entry set goes into the failure message, so a missing file shows what the
            // archive held instead.
            Set<String> entries = archive.stream().map(entry -> entry.getName()).collect(Collectors.toSet());
            for (String file : List.of("README.md", "LICENSE", "AUTHORS", "CHANGELOG", "index.html", "dist.jar")) {
                assertTrue(entries.contains("dist-1.0.0/" + file), file + " in " + entries);
            }
        }
    }

    @Test
    void ossrhCredentialsComeFromEnvironment() throws IOException {
        // The gradle.properties written here holds no credentials. The expected username and
        // password must reach the build some other way when the test process runs.
        MavenArtifactRepository repository = ossrh(load("credentials", "1.0.0"));
        assertEquals("deployer", repository.getCredentials().getUsername());
        assertEquals("secret", repository.getCredentials().getPassword());
    }

    @Test
    void signingSignsPublicationOnlyForReleases() throws IOException {
        Project release = load("signed", "1.0.0");
        Sign sign = task(release, Sign.class);
        File pom = task(release, GenerateMavenPom.class).getDestination();
        // This checks that one signature covers the generated POM file, so the publication is part
        // of what gets signed.
        assertTrue(sign.getSignatures().stream().anyMatch(signature -> signature.getToSign().equals(pom)));
        // A release requires signing but has no signatory configured, so running the Sign task
        // throws, and its message names that cause.
        Exception failure = assertThrows(Exception.class, () -> BuildLauncher.runTask(release, sign.getName()));
        assertTrue(failure.getMessage().contains("no configured signatory"), failure.getMessage());

        Project snapshot = load("unsigned", "1.0.0-SNAPSHOT");
        // For a snapshot the Sign task must not throw: runTask either reports it skipped through
        // its onlyIf spec or runs its actions without needing a signatory.
        assertDoesNotThrow(() -> BuildLauncher.runTask(snapshot, task(snapshot, Sign.class).getName()));
    }

    @Test
    void apiBaselineComesFromRevApiOldVersion() throws IOException {
        Project project = load("baseline", "1.0.0");
        // The revapi baseline list holds exactly the revApiOldVersion value 0.9.0 from the
        // properties file.
        assertEquals(List.of("0.9.0"), project.getExtensions().getByType(RevapiExtension.class).getOldVersions().get());

        // Without revApiOldVersion the build script fails during load, and the exception message
        // names the missing property.
        Exception failure = assertThrows(Exception.class, () -> loadWithProperties("nobaseline", "version=1.0.0\n"));
        assertTrue(failure.getMessage().contains("revApiOldVersion"), failure.getMessage());
    }

    @Test
    void optionalFeatureUsesMainSourceSet() throws IOException {
        Project project = load("feature", "1.0.0");
        // The java block registers a feature named "optional", which creates the
        // optionalApiElements and optionalImplementation configurations. compileClasspath
        // extending optionalImplementation shows that the feature shares the main source set.
        assertTrue(project.getConfigurations().getNames().contains("optionalApiElements"));
        assertTrue(project.getConfigurations().getByName("compileClasspath").getExtendsFrom()
                .contains(project.getConfigurations().getByName("optionalImplementation")));
    }

    @Test
    void buildscriptResolvesRevapiPluginFromMavenCentral() throws IOException {
        Project project = load("buildscript", "1.0.0");
        // Every buildscript repository is cast to MavenArtifactRepository, so any other repository
        // kind would throw ClassCastException here.
        assertTrue(project.getBuildscript().getRepositories().stream().anyMatch(repository ->
                ((MavenArtifactRepository) repository).getUrl().toString().equals(ArtifactRepositoryContainer.MAVEN_CENTRAL_URL)));
        // Dependency coordinates are joined as group:name:version before they are compared with
        // the expected string.
        assertTrue(project.getBuildscript().getConfigurations().getByName("classpath").getDependencies().stream()
                .anyMatch(dependency -> "com.palantir.gradle.revapi:gradle-revapi:1.7.0".equals(
                        dependency.getGroup() + ":" + dependency.getName() + ":" + dependency.getVersion())));
    }
}
