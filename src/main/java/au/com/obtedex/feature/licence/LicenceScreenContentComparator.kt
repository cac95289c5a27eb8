/*
 * Orders project licences by their project value, using compareValues, so a null project sorts
 * first.
 */
package au.com.obtedex.feature.licence

import au.com.obtedex.feature.licence.model.ProjectLicence

class LicenceScreenContentComparator : Comparator<ProjectLicence> {
    override fun compare(a: ProjectLicence, b: ProjectLicence): Int = compareValues(a.project, b.project)
}
