/*
 * Flattens nested entertainment models and regroups them by cache expiry before handing the groups
 * to EntertainmentSections. The original nesting is dropped, and models keep their relative order
 * inside each group.
 */
package app.savedstate

import au.com.belsato.crma.entertainmentDetail.dataSource.DetailedEntertainmentModel
import au.com.belsato.crma.entertainmentDetail.dataSource.isCacheExpired

import app.callbacks.EntertainmentSections

class GroupedModelsContainer(models: List<List<DetailedEntertainmentModel>>) :  
	EntertainmentSections(groupModels(models)) {
	
	companion object {
		// Expired models form the first section, the remaining ones the second; empty sections are left out.
		fun groupModels(models: List<List<DetailedEntertainmentModel>>): List<List<DetailedEntertainmentModel>> {
			val all = models.flatten()
			
			val expired = all.filter { it.isCacheExpired() }
			val nonExpired = all.filterNot { it.isCacheExpired() }
			
			// For example, three unexpired models give one section, and no models give an empty
			// list rather than empty sections.
			if (expired.isEmpty() && nonExpired.isEmpty()) {
				return emptyList()
			}
			
			val result = mutableListOf<List<DetailedEntertainmentModel>>()
			if (expired.isNotEmpty()) result.add(expired)
			if (nonExpired.isNotEmpty()) result.add(nonExpired)
			return result
		}
	}
}
