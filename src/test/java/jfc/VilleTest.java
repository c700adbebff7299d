package jfc;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/**
 * Tests des villes telles que les construit le bloc statique de la classe Ville.
 */
public class VilleTest {

	@Test
	public void villesAMoinsDe25kmDeLens() {
		// Same count as the vertices checked in GraphVillesFactoryTest.
		assertEquals(213, Ville.getVilles().size());
		assertEquals("lens", Ville.getVilleFromNom("lens").getNom());
		// zutkerque est dans la table mais à plus de 25 km de Lens
		assertNull(Ville.getVilleFromNom("zutkerque"));
		assertNull(Ville.getVilleFromNom("paris"));
	}

	@Test
	public void infosListeLesVoisinesAvecLeurDistance() {
		// The exact string fixes both the neighbour order and the text format of infos().
		assertEquals("Code Insee : 62907, Nom : libercourt, Villes voisines : oignies(2995 m) carvin(3537 m)",
				Ville.getVilleFromNom("libercourt").infos());
	}

	@Test
	public void distanceEnMetres() {
		Ville acheville= Ville.getVilleFromNom("acheville");
		Ville boisBernard= Ville.getVilleFromNom("bois-bernard");
		// The distance is the same in both directions.
		assertEquals(2363, acheville.getDistanceMetres(boisBernard));
		assertEquals(2363, boisBernard.getDistanceMetres(acheville));
		// achicourt et agny ont les mêmes coordonnées
		assertEquals(1000, Ville.getVilleFromNom("achicourt").getDistanceMetres(Ville.getVilleFromNom("agny")));
	}
}
