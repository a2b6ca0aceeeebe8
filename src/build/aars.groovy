// Runs in the initialize phase (gmavenplus-plugin:execute), after Maven has resolved the project's
// dependencies. Maven itself never puts an AAR on a class path, so for every resolved AAR
// (any scope) this script:
//   1. unpacks it to target/aar/<groupId>_<artifactId>/ (classes.jar, libs/*.jar, res/, R.txt,
//      AndroidManifest.xml), once per version, rewriting the aapt2-only spellings in its res/;
//   2. points the Maven artifact at that classes.jar with an artifact handler that is "added to
//      classpath", so kotlinc, javac and surefire all see it with the artifact's own scope;
//   3. adds each libs/*.jar found inside an AAR as an extra artifact of the same scope;
//   4. writes target/aar/res-dirs.txt (one res/ folder a line, in Maven's dependency order) and
//      target/aar/r-packages.txt (the packages that need a generated R class: AARs whose R.txt is
//      not empty, minus the packages listed in the property aar.handWrittenR).
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.util.zip.ZipFile
import javax.xml.parsers.DocumentBuilderFactory

File out = new File(project.build.directory, 'aar')
out.mkdirs()

def classpathHandler = { String type ->
    def h = new DefaultArtifactHandler(type)
    h.extension = type
    h.language = 'java'
    h.addedToClasspath = true
    h
}
def aarHandler = classpathHandler('aar')
def jarHandler = classpathHandler('jar')

// a -D on the command line wins over the POM's <properties>
def prop = { String k -> session.userProperties.containsKey(k) ? session.userProperties[k] : project.properties[k] }
def handWritten = (prop('aar.handWrittenR') ?: '').split(/[,\s]+/).findAll { it } as Set

def unpack = { File aar, File dir ->
    String root = dir.canonicalPath + File.separator
    new ZipFile(aar).withCloseable { zip ->
        zip.entries().each { e ->
            if (e.directory) return
            File f = new File(dir, e.name)
            if (!f.canonicalPath.startsWith(root)) throw new IllegalStateException("bad zip entry ${e.name} in ${aar}")
            f.parentFile.mkdirs()
            f.withOutputStream { os -> os << zip.getInputStream(e) }
        }
    }
}

// Spellings in AAR res that Debian's aapt (aapt1, API 29) rejects, rewritten with the same meaning:
//   <id name="x"/>                             -> <item type="id" name="x"/>
//   <attr format="..." name="android:x"/>      -> <attr name="android:x"/>
//   <attr name="android:lStar"/> (API 31)      -> dropped; aapt.sh gives androidx.core.R the field
//   attr="@id/x" in layouts (forward reference) -> attr="@+id/x"
def normalize = { File resDir ->
    int n = 0
    resDir.eachDir { File d ->
        if (d.name.startsWith('values')) return
        d.eachFileMatch(~/.*\.xml/) { File f ->
            String t = f.getText('UTF-8')
            String u = t.replace('="@id/', '="@+id/')
            if (u != t) { f.setText(u, 'UTF-8'); n++ }
        }
    }
    resDir.eachFileMatch(~/values.*/) { File vdir ->
        vdir.eachFileMatch(~/.*\.xml/) { File f ->
            String t = f.getText('UTF-8')
            String u = t.replaceAll(/<id\s+name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                        .replaceAll(/<id\s+name="([^"]+)"\s*>\s*<\/id>/, '<item type="id" name="$1"/>')
                        .replaceAll(/<attr\s+format="[^"]*"\s+name="(android:[^"]+)"\s*\/>/, '<attr name="$1"/>')
                        .replaceAll(/<attr\s+name="(android:[^"]+)"\s+format="[^"]*"\s*\/>/, '<attr name="$1"/>')
                        .replaceAll(/\s*<attr\s+name="android:lStar"\s*\/>/, '')
            if (u != t) { f.setText(u, 'UTF-8'); n++ }
        }
    }
    n
}

List<String> resDirs = []
List<String> rPackages = []
List<String> report = []
Set all = new LinkedHashSet(project.artifacts)   // the gmavenplus execution resolves scope test, i.e. everything
List extra = []
all.findAll { it.type == 'aar' }.each { a ->
    File dir = new File(out, "${a.groupId}_${a.artifactId}")
    File stamp = new File(dir, ".unpacked-${a.version}-v5")
    if (!stamp.exists()) {
        dir.deleteDir()
        dir.mkdirs()
        unpack(a.file, dir)
        File r = new File(dir, 'res')
        int changed = r.isDirectory() ? normalize(r) : 0
        stamp.text = "${a.file.path}\nfiles rewritten for aapt1: ${changed}\n"
    }
    File classes = new File(dir, 'classes.jar')
    if (!classes.exists()) {
        // an AAR without code (resources only): an empty jar keeps the class path valid
        new java.util.jar.JarOutputStream(new FileOutputStream(classes)).close()
    }
    a.file = classes
    a.artifactHandler = aarHandler
    new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.sort()?.each { jar ->
        def x = new DefaultArtifact(a.groupId, "${a.artifactId}__${jar.name - '.jar'}", a.version, a.scope, 'jar', null, jarHandler)
        x.file = jar
        x.resolved = true
        extra << x
    }
    File res = new File(dir, 'res')
    if (res.isDirectory() && res.list().length > 0) resDirs << res.path
    File manifest = new File(dir, 'AndroidManifest.xml')
    String pkg = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(manifest).documentElement.getAttribute('package')
    File rtxt = new File(dir, 'R.txt')
    boolean hasR = rtxt.exists() && rtxt.length() > 0
    if (pkg && hasR && !handWritten.contains(pkg) && !rPackages.contains(pkg)) rPackages << pkg
    report << "${a.groupId}:${a.artifactId}:${a.version} (${a.scope}) package=${pkg} R=${hasR} ${stamp.readLines()[1]}"
}
if (extra) {
    all.addAll(extra)
    project.resolvedArtifacts = all
}
new File(out, 'classpath.txt').text = all.findAll { it.artifactHandler.addedToClasspath && it.file }
        .collect { "${it.file}" }.join('\n') + '\n'
new File(out, 'res-dirs.txt').text = resDirs.join('\n') + '\n'
new File(out, 'r-packages.txt').text = rPackages.join('\n') + '\n'
new File(out, 'aars.txt').text = report.join('\n') + '\n'
log.info("AARs on the class path: ${report.size()} (+${extra.size()} jars from AAR libs/); see target/aar/aars.txt")
