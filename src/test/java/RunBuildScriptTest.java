/*
 * Runs the build script once on a temporary root with subprojects app and lib, then checks the
 * resulting model. Both children must carry the java and application plugins while the root stays
 * bare, and each child must have only Maven Central, the same two implementation dependencies, a
 * Java 21 toolchain and JUnit Platform on every Test task. The root is static and built once in
 * @BeforeAll, so every test reads the same projects, and the last test adds a task to them.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.net.URI;
import java.util.Set;
import java.util.stream.Collectors;

import org.gradle.api.Project;
import org.gradle.api.artifacts.ArtifactRepositoryContainer;
import org.gradle.api.artifacts.repositories.MavenArtifactRepository;
import org.gradle.api.plugins.JavaPluginExtension;
import org.gradle.api.tasks.testing.Test;
import org.gradle.api.tasks.testing.junitplatform.JUnitPlatformOptions;
import org.gradle.jvm.toolchain.JavaLanguageVersion;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.io.TempDir;

// No compileClasspath or runtimeClasspath is resolved here: with the Java 21 toolchain that
// looks for a JDK 21 and makes Gradle try to download one.
class RunBuildScriptTest {

    @TempDir
    static File rootDir;

    static Project root;

    @BeforeAll
    static void runTheScript() {
        root = RunBuildScript.runScript(rootDir, "app", "lib");
    }

    @org.junit.jupiter.api.Test
    void everySubprojectIsConfiguredAndTheRootIsNot() {
        // Exactly the two names passed to runScript.
        assertEquals(2, root.getSubprojects().size());
        for (Project sub : root.getSubprojects()) {
            assertTrue(sub.getPluginManager().hasPlugin("java"), sub.getPath());
        }
        // These two checks show that the script configures only the subprojects and leaves the
        // root without plugins or repositories.
        assertFalse(root.getPluginManager().hasPlugin("java"));
        assertTrue(root.getRepositories().isEmpty());
    }

    @org.junit.jupiter.api.Test
    void javaAndApplicationPluginsAreApplied() {
        for (Project sub : root.getSubprojects()) {
            assertTrue(sub.getPluginManager().hasPlugin("application"), sub.getPath());
            for (String task : new String[] { "compileJava", "test", "jar", "run", "startScripts", "distZip" }) {
                assertNotNull(sub.getTasks().findByName(task), sub.getPath() + " " + task);
            }
        }
    }

    @org.junit.jupiter.api.Test
    void theOnlyRepositoryIsMavenCentral() {
        for (Project sub : root.getSubprojects()) {
            assertEquals(1, sub.getRepositories().size(), sub.getPath());
            MavenArtifactRepository repository = (MavenArtifactRepository) sub.getRepositories().get(0);
            // Both sides are URIs, so the constant string is turned into a URI before the
            // comparison.
            assertEquals(URI.create(ArtifactRepositoryContainer.MAVEN_CENTRAL_URL), repository.getUrl());
        }
    }

    @org.junit.jupiter.api.Test
    void implementationHoldsKafkaClientsAndSqliteJdbc() {
        for (Project sub : root.getSubprojects()) {
            // The dependencies are collected into a set of group:name:version strings, so their
            // order does not matter and a duplicate entry would not be seen.
            Set<String> dependencies = sub.getConfigurations().getByName("implementation").getDependencies().stream()
                    .map(d -> d.getGroup() + ":" + d.getName() + ":" + d.getVersion())
                    .collect(Collectors.toSet());
            assertEquals(Set.of("org.apache.kafka:kafka-clients:3.7.0", "org.xerial:sqlite-jdbc:3.46.0.0"),
                    dependencies, sub.getPath());
        }
    }

    @org.junit.jupiter.api.Test
    void toolchainLanguageVersionIs21() {
        for (Project sub : root.getSubprojects()) {
            JavaPluginExtension java = sub.getExtensions().getByType(JavaPluginExtension.class);
            // get() throws if no language version is set, so an unset toolchain fails this test
            // with an exception rather than a mismatch.
            assertEquals(JavaLanguageVersion.of(21), java.getToolchain().getLanguageVersion().get(), sub.getPath());
        }
    }

    @org.junit.jupiter.api.Test
    void everyTestTaskUsesJUnitPlatformAlsoOneRegisteredLater() {
        for (Project sub : root.getSubprojects()) {
            // The task is registered after the script has run, to check that the JUnit Platform
            // setting also reaches Test tasks created later; the expected 2 is test plus
            // integrationTest.
            sub.getTasks().register("integrationTest", Test.class);
            assertEquals(2, sub.getTasks().withType(Test.class).size(), sub.getPath());
            for (Test test : sub.getTasks().withType(Test.class)) {
                // The options are JUnitPlatformOptions only when the task uses JUnit Platform.
                assertInstanceOf(JUnitPlatformOptions.class, test.getOptions(), test.getPath());
            }
        }
    }
}
